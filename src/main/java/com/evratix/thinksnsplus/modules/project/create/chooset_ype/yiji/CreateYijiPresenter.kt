/*
 * Submits a project-creation request through ProjectRepository and routes the outcome back to the
 * view. On success the view gets the returned ProjectBean, server failures show their message as a
 * snackbar, and exceptions go to handleException. The subscription is registered with
 * addSubscription.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.yiji

import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.project.CreateProjectRequestBean
import com.evratix.thinksnsplus.data.beans.project.ProjectBean
import com.evratix.thinksnsplus.data.source.repository.ProjectRepository

import javax.inject.Inject

/**
 * 一级建造商入驻
 */
class CreateYijiPresenter @Inject constructor(rootView: CreateYijiContract.View) : AppBasePresenter<CreateYijiContract.View>(rootView), CreateYijiContract.Presenter {
	/**
	 * Dagger injects this field, so it can only be used after the members injection has run.
	 */
	@Inject
	lateinit var mProjectRepository: ProjectRepository

	override fun createProject(data: CreateProjectRequestBean) {
		addSubscription(mProjectRepository.createProject(data).subscribe(object :BaseSubscribeForV2<ProjectBean>(){
			override fun onSuccess(result: ProjectBean) {
				mRootView.creatProjectSuccessed(result)
			}

			override fun onFailure(s: String?, i: Int) {
				super.onFailure(s, i)
				mRootView.showSnackErrorMessage(s)
			}

			override fun onException(e: Throwable?) {
				super.onException(e)
				// Exceptions, unlike server failures, go through the shared handleException path
				// rather than a direct snack message.
				handleException(e)
			}
		}))
	}
}
