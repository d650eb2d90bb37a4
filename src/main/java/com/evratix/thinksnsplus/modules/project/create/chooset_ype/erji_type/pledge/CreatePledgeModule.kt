/*
 * A Dagger module that hands out the view it was built with, so the presenter's constructor can
 * receive it.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.erji_type.pledge

import dagger.Module
import dagger.Provides

@Module
class CreatePledgeModule(var view:CreatePledegeContract.View) {

    @Provides
    fun provideView(): CreatePledegeContract.View {
        return view
    }
}
