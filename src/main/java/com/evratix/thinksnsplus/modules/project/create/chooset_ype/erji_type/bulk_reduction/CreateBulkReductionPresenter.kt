/*
 * Presenter for bulk-reduction project creation. Each call subscribes to a ProjectRepository
 * request and routes the outcome to the view. Success goes to the matching View method, a failure
 * message to showSnackErrorMessage, and an exception to handleException. The two requests share
 * only the repository and the view, so they can run in either order.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.erji_type.bulk_reduction

import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.project.CreateProjectRequestBean
import com.evratix.thinksnsplus.data.beans.project.ProjectBean
import com.evratix.thinksnsplus.data.source.repository.ProjectRepository
import javax.inject.Inject

class CreateBulkReductionPresenter @Inject constructor(
        rootView: CreateBulkReductionContract.View)
    : AppBasePresenter<CreateBulkReductionContract.View>(rootView), CreateBulkReductionContract.Presenter {


    /**
     * Field-injected after construction. Reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mProjectRepository: ProjectRepository

    override fun createProject(data: CreateProjectRequestBean) {
        // The request bean is sent unchanged. The subscription is registered through
        // addSubscription like the status request.
        addSubscription(mProjectRepository.createProject(data)
                .subscribe(object : BaseSubscribeForV2<ProjectBean>() {
                    override fun onSuccess(result: ProjectBean) {
                        mRootView.creatProjectSuccessed(result)
                    }

                    // The base handling runs first; then the message, which may be null, is shown
                    // as it is.
                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onException(e: Throwable?) {
                        super.onException(e)
                        handleException(e)
                    }
                })
        )

    }

    override fun getReducerStatusData() {
        // Fetches the string list stored under the key "dzjc_roles".
        addSubscription(mProjectRepository.getFormCatesList("dzjc_roles")
                .subscribe(object : BaseSubscribeForV2<List<String>>() {
                    override fun onSuccess(data: List<String>) {
                        mRootView.getReduceStatusSuccess(data)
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
