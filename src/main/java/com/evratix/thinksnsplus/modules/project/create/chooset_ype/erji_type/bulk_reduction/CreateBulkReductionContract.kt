package com.evratix.thinksnsplus.modules.project.create.chooset_ype.erji_type.bulk_reduction

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.project.CreateProjectRequestBean
import com.evratix.thinksnsplus.data.beans.project.ProjectBean

/**
 * Pairs the bulk-reduction screen's view callbacks with the presenter requests that trigger them.
 */
interface CreateBulkReductionContract {
    interface View : IBaseView<Presenter> {

        /**
         * Receives the list loaded by getReducerStatusData.
         */
        fun getReduceStatusSuccess(data: List<String>)
        /**
         * Receives the ProjectBean returned once createProject succeeds.
         */
        fun creatProjectSuccessed(data: ProjectBean)
    }

    interface Presenter : IBaseTouristPresenter {

        /**
         * Loads the status options; the result arrives through getReduceStatusSuccess.
         */
        fun getReducerStatusData()

        /**
         * 创建项目
         */
        fun createProject(data: CreateProjectRequestBean)
    }
}
