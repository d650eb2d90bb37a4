/*
 * A Dagger module that supplies the CreateShellContract.View instance passed to its constructor.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.erji_type.shell

import dagger.Module
import dagger.Provides

@Module
class CreateShellBondsModule(var view:CreateShellContract.View) {

    @Provides
    fun provideView(): CreateShellContract.View {
        return view
    }
}
