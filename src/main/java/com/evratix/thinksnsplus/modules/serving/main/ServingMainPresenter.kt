/*
 * Loads service data from the repository and reports it to the view: the list on success, and null
 * after a failure response or exception. The subscription is registered with the base presenter
 * through addSubscription.
 */
package com.evratix.thinksnsplus.modules.serving.main

import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.serving.ServingMain
import com.evratix.thinksnsplus.data.source.repository.ServingRepository
import javax.inject.Inject

class ServingMainPresenter @Inject constructor(rootView: ServingMainContact.View) : AppBasePresenter<ServingMainContact.View>(rootView), ServingMainContact.Presenter {
    @Inject
    lateinit var mServingRepository: ServingRepository

    override fun getServicesMain() {
        val subscription = mServingRepository.getServicesMain().subscribe(object : BaseSubscribeForV2<List<ServingMain>>() {
            override fun onSuccess(data: List<ServingMain>) {
                mRootView.updateCateSus(data)
            }

            override fun onFailure(message: String?, code: Int) {
                // super runs first, so the base subscriber handles the failure before the view is
                // told there is no data.
                super.onFailure(message, code)
                mRootView.updateCateSus(null)
            }

            override fun onException(throwable: Throwable?) {
                super.onException(throwable)
                mRootView.updateCateSus(null)
            }
        })
        addSubscription(subscription)
    }
}
