/*
 * Sends a project creation request through ProjectRepository and routes the outcome to the view. A
 * success delivers the created ProjectBean, a server failure shows a snack message, and a thrown
 * error goes to handleException. The repository is field-injected, so createProject works only
 * after injection has finished.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.erji_type.convertible_bonds

import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.project.CreateProjectRequestBean
import com.evratix.thinksnsplus.data.beans.project.ProjectBean
import com.evratix.thinksnsplus.data.source.repository.ProjectRepository
import javax.inject.Inject

class CreateConvertBondsPresenter @Inject constructor(rootView: CreateConvertBondsContract.View) :
        AppBasePresenter<CreateConvertBondsContract.View>(rootView), CreateConvertBondsContract.Presenter {


    /**
     * lateinit: calling createProject before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mProjectRepository: ProjectRepository

    override fun createProject(data: CreateProjectRequestBean) {
        // Registered through addSubscription with the presenter's other subscriptions. Only onSuccess
        // reaches the view with a result.
        addSubscription(mProjectRepository.createProject(data)
                .subscribe(object :BaseSubscribeForV2<ProjectBean>(){
                    override fun onSuccess(result: ProjectBean) {
                        mRootView.creatProjectSuccessed(result)
                    }

                    override fun onFailure(s: String?, code: Int) {
                        // The base handling runs first, and then the message is shown to the user;
                        // a null message is passed on as is.
                        super.onFailure(s, code)
                        mRootView.showSnackErrorMessage(s)
                    }

                    override fun onException(e: Throwable?) {
                        // super runs before the presenter's shared handleException, so both
                        // handlers see the same error.
                        super.onException(e)
                        handleException(e)
                    }

                }))
    }
}
