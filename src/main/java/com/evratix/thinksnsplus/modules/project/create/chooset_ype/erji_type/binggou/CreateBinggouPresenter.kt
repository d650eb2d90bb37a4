/*
 * Presenter for Binggou project creation. Each request goes to ProjectRepository, and the
 * subscriber's callbacks report back to the view. Success goes to a dedicated View method, while
 * failures go through showSnackErrorMessage or handleException. createProject and getSendTypeData
 * are independent and can be called in either order.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.erji_type.binggou

import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.project.CreateProjectRequestBean
import com.evratix.thinksnsplus.data.beans.project.ProjectBean
import com.evratix.thinksnsplus.data.source.repository.ProjectRepository
import javax.inject.Inject

class CreateBinggouPresenter @Inject constructor(rootView: CreateBinggouContract.View) : AppBasePresenter<CreateBinggouContract.View>(rootView), CreateBinggouContract.Presenter {

    /**
     * Field-injected after construction. Reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mProjectRepository: ProjectRepository

    override fun createProject(data: CreateProjectRequestBean) {
        // The subscription is registered through addSubscription. Success hands the created
        // ProjectBean to the view.
        addSubscription(mProjectRepository.createProject(data).subscribe(object : BaseSubscribeForV2<ProjectBean>() {
            override fun onSuccess(result: ProjectBean) {
                mRootView.creatProjectSuccessed(result)
            }

            // The base handling runs first; then the message, which may be null, is shown as it
            // is.
            override fun onFailure(message: String?, code: Int) {
                super.onFailure(message, code)
                mRootView.showSnackErrorMessage(message)
            }

            // The base handling runs before the presenter's own exception handling.
            override fun onException(e: Throwable?) {
                super.onException(e)
                handleException(e)
            }
        }))
    }

    override fun getSendTypeData() {
        // Fetches the string list stored under the key "bg_release_type".
        addSubscription(mProjectRepository.getFormCatesList("bg_release_type")
                .subscribe(object : BaseSubscribeForV2<List<String>>() {
                    override fun onSuccess(data: List<String>) {
                        mRootView.getSendTypeSuccess(data)
                    }

                    // Unlike in createProject, these overrides skip the super calls and only
                    // report to the view.
                    override fun onFailure(message: String?, code: Int) {
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onException(e: Throwable?) {
                        handleException(e)
                    }

                }))
    }
}
