package com.evratix.thinksnsplus.modules.infomation.container

import dagger.Module
import dagger.Provides

/**
 * Hands the info tab to Dagger as the view its presenter is built with.
 */
@Module
class InfoContainerPresenterModule(private val view: InfoMainContract.InfoContainerView) {

    @Provides
    fun provideInfoContainerView(): InfoMainContract.InfoContainerView = view
}
