/*
 * The presenter for pledge creation. It calls ProjectRepository and sends each outcome to the
 * view. Each request is registered through addSubscription and handled by a BaseSubscribeForV2
 * callback: results go to the view callbacks, failure messages go to showSnackErrorMessage, and
 * exceptions go to handleException. The repository is field-injected, so it can only be used after
 * injection completes.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.erji_type.pledge

import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.project.CreateProjectRequestBean
import com.evratix.thinksnsplus.data.beans.project.ProjectBean
import com.evratix.thinksnsplus.data.source.repository.ProjectRepository
import javax.inject.Inject

class CreatePledgePresenter
@Inject
constructor(rootView: CreatePledegeContract.View) : AppBasePresenter<CreatePledegeContract.View>(rootView), CreatePledegeContract.Presenter {

    @Inject
    lateinit var mProjectRepository: ProjectRepository

    override fun createProject(data: CreateProjectRequestBean) {
        addSubscription(mProjectRepository.createProject(data).subscribe(object : BaseSubscribeForV2<ProjectBean>() {
            override fun onSuccess(result: ProjectBean) {
                mRootView.creatProjectSuccessed(result)
            }

            override fun onFailure(s: String?, i: Int) {
                // The base failure handling runs first, then the message is shown as a snackbar.
                super.onFailure(s, i)
                mRootView.showSnackErrorMessage(s)
            }

            override fun onException(e: Throwable?) {
                super.onException(e)
                handleException(e)
            }

        }))
    }

    override fun getSendTypeData() {
        // The result arrives untyped as Any, so it must be cast before the view can use it.
        addSubscription(mProjectRepository.getFormCatesList("zy_roles").subscribe(object : BaseSubscribeForV2<Any>() {
            override fun onSuccess(o: Any) {
                // The cast picks the MutableList<String> overload below. A non-list result throws
                // ClassCastException here, and element types are not checked at runtime.
                this.onSuccess(o as MutableList<String>)
            }

            fun onSuccess(data: MutableList<String>) {
                mRootView.getSendTypeSuccess(data)
            }

            // This callback does not call super, so only the snackbar message runs; createProject
            // also runs the base handling first.
            override fun onFailure(s: String?, i: Int) {
                mRootView.showSnackErrorMessage(s)
            }

            override fun onException(e: Throwable?) {
                handleException(e)
            }

        }))
    }
}
