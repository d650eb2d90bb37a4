/*
 * Dagger module that hands out the fragment passed into its constructor as the contract view.
 */
package com.evratix.thinksnsplus.modules.conference.main

import dagger.Module
import dagger.Provides

@Module
class ConferenceMainModule(var mView: ConferenceMainContact.View) {

    @Provides
    fun provideContactView(): ConferenceMainContact.View {
        return this.mView
    }
}
