/*
 * Hands the View given at construction to RealVerifyPresenter's injected constructor.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.real_verify

import dagger.Module
import dagger.Provides

@Module
class RealVerifyPresenterModule(private val mView: RealVerifyContract.View) {

    @Provides
    fun provideContractView(): RealVerifyContract.View = mView
}
