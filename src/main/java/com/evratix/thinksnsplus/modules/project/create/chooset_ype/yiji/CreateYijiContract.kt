/*
 * Defines the create screen's MVP pair. The presenter's createProject sends a request bean, and on
 * success the view receives the resulting ProjectBean through creatProjectSuccessed.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.yiji

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.project.CreateProjectRequestBean
import com.evratix.thinksnsplus.data.beans.project.ProjectBean

/**
 * 一级建造商入驻
 */
interface CreateYijiContract {
	interface View : IBaseView<Presenter> {
		fun creatProjectSuccessed(data: ProjectBean)
	}

	interface Presenter : IBaseTouristPresenter {
		fun createProject(data: CreateProjectRequestBean)
	}
}
