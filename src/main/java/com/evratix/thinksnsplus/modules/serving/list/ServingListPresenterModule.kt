/*
 * Hands the fragment passed in here to Dagger as the ServingListContract.View that the presenter
 * constructor needs.
 */
package com.evratix.thinksnsplus.modules.serving.list

import dagger.Module
import dagger.Provides

@Module
class ServingListPresenterModule(var mContract: ServingListContract.View) {

    @Provides
    fun provideContract(): ServingListContract.View {
        return mContract
    }
}
