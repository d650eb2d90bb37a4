package com.evratix.thinksnsplus.modules.project.detail

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.project.ProjectBean

/**
 * 项目详情
 */
interface ProjectDetailContract {
	interface View : IBaseView<Presenter> {
		fun favoriteResult(data: ProjectBean)
		fun getProjectDataSuccess(data: ProjectBean)
		/**
		 * The screen's root view; the presenter reads the app icon through its context when sharing.
		 */
		val currentContentView: android.view.View
	}

	/**
	 * The presenter receives the view that ProjectDetailModule provides.
	 */
	interface Presenter : IBaseTouristPresenter {
		fun share(mInfoBean: ProjectBean)
		fun collectProject(mProjectBean: ProjectBean)
		/**
		 * Takes an Int id, the same type that startById accepts.
		 */
		fun getProjectDataById(id:Int)
		fun addContactRelation(
			targetId: Long,
			tableId: Long,
			tableType: String
		)
	}
}
