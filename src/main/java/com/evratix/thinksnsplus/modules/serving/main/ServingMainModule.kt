/*
 * Dagger module that supplies the fragment passed to its constructor wherever a
 * ServingMainContact.View is injected.
 */
package com.evratix.thinksnsplus.modules.serving.main

import dagger.Module
import dagger.Provides

@Module
class ServingMainModule(mView: ServingMainContact.View) {
    var view = mView
    @Provides
    fun provideView(): ServingMainContact.View {
        return view
    }
}
