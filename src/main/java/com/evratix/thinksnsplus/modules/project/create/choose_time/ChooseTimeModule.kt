/*
 * Puts the contract view passed in by the activity into the Dagger graph, for the presenter's
 * constructor.
 */
package com.evratix.thinksnsplus.modules.project.create.choose_time

import dagger.Module
import dagger.Provides

@Module
class ChooseTimeModule(var mView: CreatePledegeContract.View) {
    @Provides
    fun provideView(): CreatePledegeContract.View {
        return mView
    }
}
