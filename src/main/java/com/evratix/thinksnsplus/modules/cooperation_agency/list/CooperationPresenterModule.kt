/*
 * Dagger module that hands the list view passed to its constructor to anything asking for
 * CoopertaionListContract.View.
 */
package com.evratix.thinksnsplus.modules.cooperation_agency.list

import dagger.Module
import dagger.Provides

@Module
class CooperationPresenterModule(var mContract: CoopertaionListContract.View) {

    @Provides
    fun provideView(): CoopertaionListContract.View {
        return mContract
    }
}
