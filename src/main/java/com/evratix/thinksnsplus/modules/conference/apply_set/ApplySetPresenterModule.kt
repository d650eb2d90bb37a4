/*
 * Supplies the fragment it is constructed with wherever ApplySetContract.View is injected.
 */
package com.evratix.thinksnsplus.modules.conference.apply_set

import dagger.Module
import dagger.Provides

@Module
class ApplySetPresenterModule( var contract: ApplySetContract.View) {
    @Provides
    fun provideView():ApplySetContract.View{
        return contract
    }
}
