/*
 * Dagger module that supplies the constructor's view wherever CreateDingzengContract.View is
 * injected, including the presenter.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.erji_type.dingzeng

import dagger.Module
import dagger.Provides

@Module
class CreateDingzengModule(var mView: CreateDingzengContract.View){

    @Provides
    fun provideView(): CreateDingzengContract.View {
        return this.mView
    }
}
