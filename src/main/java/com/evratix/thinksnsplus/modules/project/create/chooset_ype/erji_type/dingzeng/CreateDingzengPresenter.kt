/*
 * Submits a project creation request via ProjectRepository and reports back to the view. The
 * created ProjectBean goes to creatProjectSuccessed, a server failure becomes a snack error, and
 * exceptions go to handleException. Because the repository is field-injected, createProject must
 * not run before injection completes.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.erji_type.dingzeng

import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.project.CreateProjectRequestBean
import com.evratix.thinksnsplus.data.beans.project.ProjectBean
import com.evratix.thinksnsplus.data.source.repository.ProjectRepository
import javax.inject.Inject

class CreateDingzengPresenter @Inject constructor(rootView: CreateDingzengContract.View) :
        AppBasePresenter<CreateDingzengContract.View>(rootView), CreateDingzengContract.Presenter {


    /**
     * lateinit: an access before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mProjectRepository: ProjectRepository

    override fun createProject(data: CreateProjectRequestBean) {
        // Registered through addSubscription. Only onSuccess delivers a result to the view.
        addSubscription(mProjectRepository.createProject(data)
                .subscribe(object :BaseSubscribeForV2<ProjectBean>(){
                    override fun onSuccess(result: ProjectBean) {
                        mRootView.creatProjectSuccessed(result)
                    }

                    override fun onFailure(s: String?, code: Int) {
                        // The base failure handling runs before the view shows s, which may be
                        // null.
                        super.onFailure(s, code)
                        mRootView.showSnackErrorMessage(s)
                    }

                    override fun onException(e: Throwable?) {
                        // The base handler runs first, and then the presenter's shared exception
                        // handling.
                        super.onException(e)
                        handleException(e)
                    }

                }))
    }
}
