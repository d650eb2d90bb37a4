/*
 * Dagger module that holds the View passed in by the activity and provides it, so the presenter's
 * @Inject constructor receives the fragment as rootView.
 */
package com.evratix.thinksnsplus.modules.conference.apply

import dagger.Module
import dagger.Provides

@Module
class ConferenceApplyPresenterModule(mView: ConferenceApplyContract.View) {

    var view = mView

    @Provides
    fun provideView() = view
}
