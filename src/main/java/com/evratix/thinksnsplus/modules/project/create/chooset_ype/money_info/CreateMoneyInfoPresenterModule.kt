/*
 * Dagger module that returns the view given by the activity wherever the contract view is needed.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.money_info

import dagger.Module
import dagger.Provides

@Module
class CreateMoneyInfoPresenterModule(var mView: CreateMoneyInfoContract.View) {
    @Provides
    fun provideView(): CreateMoneyInfoContract.View {
        return mView
    }
}
