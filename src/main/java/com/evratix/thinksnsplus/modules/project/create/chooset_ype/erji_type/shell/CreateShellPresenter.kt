/*
 * The presenter for shell creation. It sends a project request to ProjectRepository and passes the
 * outcome to the view through a subscription registered with addSubscription.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.erji_type.shell

import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.project.CreateProjectRequestBean
import com.evratix.thinksnsplus.data.beans.project.ProjectBean
import com.evratix.thinksnsplus.data.source.repository.ProjectRepository
import javax.inject.Inject

class CreateShellPresenter
@Inject
constructor(rootView: CreateShellContract.View) : AppBasePresenter<CreateShellContract.View>(rootView), CreateShellContract.Presenter {

    @Inject
    lateinit var mProjectRepository: ProjectRepository

    override fun createProject(data: CreateProjectRequestBean) {
        addSubscription(mProjectRepository.createProject(data).subscribe(object : BaseSubscribeForV2<ProjectBean>() {
            // The project returned by the repository goes straight to the view.
            override fun onSuccess(result: ProjectBean) {
                mRootView.creatProjectSuccessed(result)
            }

            override fun onFailure(s: String?, i: Int) {
                // The base handling runs before the snackbar shows the failure message.
                super.onFailure(s, i)
                mRootView.showSnackErrorMessage(s)
            }

            override fun onException(e: Throwable?) {
                // The base handling runs first, then handleException processes the same throwable.
                super.onException(e)
                handleException(e)
            }

        }))
    }

}
