/*
 * Provides the view passed in at construction as the contract view that ContactUsPresenter needs.
 */
package com.evratix.thinksnsplus.modules.contactus

import dagger.Module
import dagger.Provides

@Module
class ContactUsPresenterModule(var view: ContactUsContract.View) {
    @Provides
    fun provideView(): ContactUsContract.View {
        return view
    }
}
