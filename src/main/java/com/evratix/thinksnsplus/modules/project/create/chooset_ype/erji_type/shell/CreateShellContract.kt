/*
 * Defines the contract for the shell creation screen. The presenter submits a project request, and
 * the view receives the created project.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.erji_type.shell

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.project.CreateProjectRequestBean
import com.evratix.thinksnsplus.data.beans.project.ProjectBean

interface CreateShellContract {
    interface View : IBaseView<Presenter> {
        /**
         * Called only after the repository reports success.
         */
        fun creatProjectSuccessed(data: ProjectBean)
    }

    interface Presenter : IBaseTouristPresenter {
        //创建项目
        fun createProject(data: CreateProjectRequestBean)
    }
}
