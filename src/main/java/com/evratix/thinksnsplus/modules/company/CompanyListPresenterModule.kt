/*
 * Dagger module that supplies the view given to its constructor wherever the contract view is
 * injected.
 */
package com.evratix.thinksnsplus.modules.company

import dagger.Module
import dagger.Provides

@Module
class CompanyListPresenterModule(
        var mContract: CompanyListContract.View) {

    @Provides
    fun provideContractView(): CompanyListContract.View {
        return mContract
    }
}
