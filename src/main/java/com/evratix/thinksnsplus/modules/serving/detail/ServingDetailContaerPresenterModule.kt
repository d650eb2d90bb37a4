/*
 * Dagger module that hands the view it was built with to anything that needs the contract View.
 */
package com.evratix.thinksnsplus.modules.serving.detail

import dagger.Module
import dagger.Provides

@Module
class ServingDetailContaerPresenterModule(private val mView: ServingDetailContanerContract.View) {
    @Provides
    fun provideView(): ServingDetailContanerContract.View {
        return mView
    }
}
