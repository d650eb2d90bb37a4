/*
 * Supplies the detail screen's view, the fragment passed in by InfoDetailActivity.
 */
package com.evratix.thinksnsplus.modules.infomation.detail

import dagger.Module
import dagger.Provides

@Module
class InfoDetailPresenterModule(private val view: InfoDetailContract.View) {

    @Provides
    fun provideContractView(): InfoDetailContract.View = view
}
