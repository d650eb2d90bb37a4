/*
 * Dagger module that returns the view given at construction wherever FollowProjectContract.View is
 * injected, such as the presenter constructor.
 */
package com.evratix.thinksnsplus.modules.home.mine.myfollow

import dagger.Module
import dagger.Provides

@Module
class FollowProjectPresenterModule(val mView: FollowProjectContract.View) {

    @Provides
    fun provideView(): FollowProjectContract.View {
        return mView
    }
}
