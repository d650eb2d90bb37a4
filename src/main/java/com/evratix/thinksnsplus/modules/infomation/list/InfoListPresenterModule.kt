/*
 * Hands the fragment to the graph as the view that the presenter's constructor needs.
 */
package com.evratix.thinksnsplus.modules.infomation.list

import dagger.Module
import dagger.Provides

@Module
class InfoListPresenterModule(private val view: InfoListContract.View) {

    @Provides
    fun provideView(): InfoListContract.View = view
}
