/*
 * Dagger module that keeps the View passed to its constructor and provides it wherever the
 * contract View is injected.
 */
package com.evratix.thinksnsplus.modules.personal_center.container

import dagger.Module
import dagger.Provides

@Module
class PersonalCenterContainerPresenterModule(mContract: PersonalCenterContainerContract.View) {
    var view : PersonalCenterContainerContract.View = mContract

    @Provides
    fun provideView() : PersonalCenterContainerContract.View {
        return view
    }
}
