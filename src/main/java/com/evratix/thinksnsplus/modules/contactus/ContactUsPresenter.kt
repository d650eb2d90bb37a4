/*
 * Loads contact-us data from the system repository and passes a successful result to the view.
 */
package com.evratix.thinksnsplus.modules.contactus

import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.ContactUsBean

import javax.inject.Inject

class ContactUsPresenter @Inject constructor(rootView: ContactUsContract.View) : AppBasePresenter<ContactUsContract.View>(rootView), ContactUsContract.Presenter {


    override fun getContactUsData() {
        // addSubscription ties this request to the presenter's subscription list. Only onSuccess
        // is overridden here, so failures get BaseSubscribeForV2's default behaviour.
        addSubscription(mSystemRepository.getContactUsData().subscribe(object :  BaseSubscribeForV2<ContactUsBean>() {
            override fun onSuccess(data: ContactUsBean) {
                mRootView.updateContactUsData(data)
            }

        }))
    }

}
