/*
 * MVP pair for creating a dingzeng project. The presenter accepts a CreateProjectRequestBean, and
 * the view receives the created ProjectBean once the request succeeds.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.erji_type.dingzeng

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.project.CreateProjectRequestBean
import com.evratix.thinksnsplus.data.beans.project.ProjectBean

interface CreateDingzengContract {

    interface View : IBaseView<Presenter> {
        fun creatProjectSuccessed(data: ProjectBean)
    }

    interface Presenter : IBaseTouristPresenter {
        fun createProject(data: CreateProjectRequestBean)
    }
}
