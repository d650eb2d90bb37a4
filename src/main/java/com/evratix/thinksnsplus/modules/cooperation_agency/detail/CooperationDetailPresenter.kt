/*
 * Loads one cooperation by id from ConferenceRepository and reports back to the view. A successful
 * result goes to getCooperationDataSuccess. onFailure shows its message in a snackbar, and other
 * errors go to handleException.
 */
package com.evratix.thinksnsplus.modules.cooperation_agency.detail

import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.cooperation_agency.CooperationBean
import com.evratix.thinksnsplus.data.source.repository.ConferenceRepository
import javax.inject.Inject

class CooperationDetailPresenter @Inject constructor(rootView: CooperationDetailContract.View):
        AppBasePresenter<CooperationDetailContract.View>(rootView), CooperationDetailContract.Presenter {

    @Inject
    lateinit var mConferenceRepository: ConferenceRepository

    override fun getCoperationDataById(id: Int) {
        addSubscription(mConferenceRepository.getCooperation(id).subscribe(object : BaseSubscribeForV2<CooperationBean>(){
            override fun onError(e: Throwable?) {
                handleException(e)
            }

            override fun onSuccess(data: CooperationBean) {
                mRootView.getCooperationDataSuccess(data)
            }

            // The failure carries both a message and a code; only the message is shown.
            override fun onFailure(message: String?, code: Int) {
                mRootView.showSnackErrorMessage(message)
            }
        }))
    }
}
