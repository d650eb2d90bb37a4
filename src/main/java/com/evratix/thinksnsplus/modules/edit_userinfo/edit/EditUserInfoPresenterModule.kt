/*
 * Dagger module that supplies the view passed in here to the presenter's constructor.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.edit

import dagger.Module
import dagger.Provides

@Module
class EditUserInfoPresenterModule(var mView: EditUserInfoContract.View) {
    @Provides
    fun provideView(): EditUserInfoContract.View = mView
}
