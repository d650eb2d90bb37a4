/*
 * Supplies the fragment, given by the activity, as the contract View for injection.
 */
package com.evratix.thinksnsplus.modules.cooperation_agency.detail

import dagger.Module
import dagger.Provides

@Module
class CooperationDetailModule(var mView: CooperationDetailContract.View) {

    @Provides
    fun provideView(): CooperationDetailContract.View = mView
}
