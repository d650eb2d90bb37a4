/*
 * Pairs a container view with a presenter. The view reports whether followed tags are wanted and
 * receives title lists, and the presenter loads those lists by an integer type.
 */
package com.evratix.thinksnsplus.modules.project.container

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView

interface ProjectMainContract {
    interface View :IBaseView<Presenter>{
        fun getCategoresScucess(datas: ArrayList<String>)
       val followd:Boolean
    }

    interface Presenter : IBaseTouristPresenter {
        fun getCategores(type: Int)
    }
}
