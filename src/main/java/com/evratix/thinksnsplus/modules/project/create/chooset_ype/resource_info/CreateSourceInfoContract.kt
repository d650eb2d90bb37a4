/*
 * Contract for the resource-info step: the presenter accepts a project request and the view is
 * notified once a project is created.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.resource_info

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.project.CreateProjectRequestBean
import com.evratix.thinksnsplus.data.beans.project.ProjectBean

interface CreateSourceInfoContract {
    interface View : IBaseView<Presenter> {
        /**
         * Receives the project returned by a successful create request.
         */
        fun creatProjectSuccessed(data: ProjectBean)
    }

    interface Presenter : IBaseTouristPresenter {
        fun createProject(data: CreateProjectRequestBean)
    }
}
