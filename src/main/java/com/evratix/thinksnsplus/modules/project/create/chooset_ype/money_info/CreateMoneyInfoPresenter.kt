/*
 * Presenter for the money-info step. It sends a create request through the injected repository and
 * registers the subscription with addSubscription. It then routes the outcome to the view: the
 * created project on success, a snack message on failure, and handleException on an exception.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.money_info

import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.project.CreateProjectRequestBean
import com.evratix.thinksnsplus.data.beans.project.ProjectBean
import com.evratix.thinksnsplus.data.source.repository.ProjectRepository
import javax.inject.Inject

/**
 * @describe 创建项目-创建项目
 */
class CreateMoneyInfoPresenter @Inject constructor(rootView: CreateMoneyInfoContract.View) : AppBasePresenter<CreateMoneyInfoContract.View>(rootView), CreateMoneyInfoContract.Presenter {

    /**
     * Set by field injection after construction; reading it earlier throws because it is lateinit.
     */
    @Inject
    lateinit var mProjectRepository: ProjectRepository

    override fun createProject(data: CreateProjectRequestBean) {
        addSubscription(mProjectRepository.createProject(data).subscribe(object : BaseSubscribeForV2<ProjectBean>() {
            override fun onSuccess(result: ProjectBean) {
                mRootView.creatProjectSuccessed(result)
            }

            // Runs the base handling first, then shows the message, which may be null.
            override fun onFailure(message: String?, code: Int) {
                super.onFailure(message, code)
                mRootView.showSnackErrorMessage(message)
            }

            // Runs the base handling first, then passes the throwable, possibly null, to
            // handleException.
            override fun onException(throwable: Throwable?) {
                super.onException(throwable)
                handleException(throwable)
            }
        }))
    }

}
