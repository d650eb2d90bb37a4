/*
 * Dagger module that exposes the view given at construction, so ConferenceDetailPresenter's
 * injected constructor can receive it.
 */
package com.evratix.thinksnsplus.modules.conference.detail

import dagger.Module
import dagger.Provides

@Module
class ConferenceDetailPresenterModule(var mView: ConferenceDetailContract.View) {
    @Provides
    fun provideView(): ConferenceDetailContract.View {
        return mView
    }
}
