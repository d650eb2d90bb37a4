/*
 * Dagger module that hands the fragment passed to its constructor to whatever asks for
 * MainJingfuContact.View.
 */
package com.evratix.thinksnsplus.modules.home.main

import dagger.Module
import dagger.Provides

@Module
class MainJingfuModule(var mView: MainJingfuContact.View) {

    @Provides
    fun provideView(): MainJingfuContact.View {
        return this.mView
    }
}
