/*
 * Holds the given view and provides it as the ConferenceListContract.View the presenter's
 * constructor needs.
 */
package com.evratix.thinksnsplus.modules.conference.list

import dagger.Module
import dagger.Provides

@Module
class ConferenceListPresenterModule (mContract: ConferenceListContract.View  ) {

    var contract: ConferenceListContract.View = mContract

    @Provides
    fun provideContract(): ConferenceListContract.View {
        return contract
    }

}
