package com.evratix.thinksnsplus.modules.project.create.chooset_ype.erji_type.binggou

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.project.CreateProjectRequestBean
import com.evratix.thinksnsplus.data.beans.project.ProjectBean

/**
 * Pairs the Binggou screen's view callbacks with the presenter requests that trigger them.
 */
interface CreateBinggouContract {
    interface View : IBaseView<Presenter> {
        /**
         * Receives the ProjectBean returned once createProject succeeds.
         */
        fun creatProjectSuccessed(data: ProjectBean)
        /**
         * Receives the send-type options loaded by getSendTypeData.
         */
        fun getSendTypeSuccess(data: List<String>)

    }

    interface Presenter : IBaseTouristPresenter {


        /**
         * 创建项目
         */
        fun createProject(data: CreateProjectRequestBean)


        /**
         * Loads the send-type options; the result arrives through getSendTypeSuccess.
         */
        fun getSendTypeData()

    }
}
