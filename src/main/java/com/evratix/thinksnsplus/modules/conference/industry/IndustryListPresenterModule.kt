/*
 * Dagger module that supplies the fragment given to its constructor as the contract view that
 * IndustryListPresenter needs.
 */
package com.evratix.thinksnsplus.modules.conference.industry

import dagger.Module
import dagger.Provides

@Module
class IndustryListPresenterModule(var contractView: IndustryListContract.View) {

    @Provides
    fun provideContractView(): IndustryListContract.View {
        return contractView
    }
}
