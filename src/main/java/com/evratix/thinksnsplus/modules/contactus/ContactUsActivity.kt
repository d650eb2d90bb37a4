/*
 * Hosts the contact-us screen. The activity supplies a new ContactUsFragment and builds the Dagger
 * component that injects the presenter, with that fragment bound as its view.
 */
package com.evratix.thinksnsplus.modules.contactus

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

class ContactUsActivity : TSActivity<ContactUsPresenter, ContactUsFragment>() {


    override fun componentInject() {
        val appComponent = AppApplication.AppComponentHolder.getAppComponent()
        DaggerContactUsComponent
                .builder()
                .appComponent(appComponent)
                .contactUsPresenterModule(ContactUsPresenterModule(mContanierFragment!! as ContactUsContract.View))
                .build()
                .inject(this)
    }

    override fun getFragment(): ContactUsFragment {
        return  ContactUsFragment.newInstance()
    }


}
