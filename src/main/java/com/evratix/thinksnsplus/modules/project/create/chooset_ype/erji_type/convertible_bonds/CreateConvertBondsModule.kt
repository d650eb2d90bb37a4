/*
 * Dagger module that provides the view passed to its constructor wherever
 * CreateConvertBondsContract.View is injected, such as the presenter.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.erji_type.convertible_bonds

import dagger.Module
import dagger.Provides

@Module
class CreateConvertBondsModule(var mView: CreateConvertBondsContract.View){

    @Provides
    fun provideView(): CreateConvertBondsContract.View {
        return this.mView
    }
}
