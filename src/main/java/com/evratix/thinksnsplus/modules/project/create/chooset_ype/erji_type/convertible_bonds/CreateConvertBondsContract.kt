/*
 * MVP pair for creating a convertible-bond project. The presenter takes a
 * CreateProjectRequestBean, and on success the view is handed back the created ProjectBean.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.erji_type.convertible_bonds

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.project.CreateProjectRequestBean
import com.evratix.thinksnsplus.data.beans.project.ProjectBean

interface CreateConvertBondsContract {

    interface View : IBaseView<Presenter> {
        fun creatProjectSuccessed(data: ProjectBean)
    }

    interface Presenter : IBaseTouristPresenter {
        fun createProject(data: CreateProjectRequestBean)
    }
}
