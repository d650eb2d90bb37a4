package com.evratix.thinksnsplus.modules.infomation.detail

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean

interface InfoDetailContract {
    interface View : IBaseView<Presenter> {
        /**
         * The info as it is now: loaded, or with its favourite or like changed.
         */
        fun updateInfo(info: InfoBean)
    }

    interface Presenter : IBaseTouristPresenter {
        fun getInfo(id: Long)

        fun collectInfo(info: InfoBean)

        fun likeInfo(info: InfoBean)
    }
}
