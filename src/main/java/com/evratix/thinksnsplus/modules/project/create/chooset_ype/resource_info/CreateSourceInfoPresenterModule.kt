/*
 * Dagger module that returns the activity's view wherever the contract view is required.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.resource_info

import dagger.Module
import dagger.Provides

@Module
class CreateSourceInfoPresenterModule(var mView: CreateSourceInfoContract.View) {
    @Provides
    fun provideView(): CreateSourceInfoContract.View {
        return mView
    }
}
