/*
 * Declares the view and presenter pair for the pledge creation screen. The presenter submits a
 * project request and loads a list of strings, and the view receives each result through the
 * matching callback.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.erji_type.pledge

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.project.CreateProjectRequestBean
import com.evratix.thinksnsplus.data.beans.project.ProjectBean

interface CreatePledegeContract {
    interface View : IBaseView<Presenter> {
        /**
         * Receives the created project after the repository call in createProject succeeds.
         */
        fun creatProjectSuccessed(data: ProjectBean)
        /**
         * Receives the string list that getSendTypeData loads for the "zy_roles" category.
         */
        fun getSendTypeSuccess(data: List<String>)
    }

    interface Presenter : IBaseTouristPresenter {
        fun createProject(data: CreateProjectRequestBean)
        fun getSendTypeData()
    }
}
