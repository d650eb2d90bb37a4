package com.evratix.thinksnsplus.modules.project.create.chooset_ype.erji_type.binggou

import dagger.Module
import dagger.Provides

/**
 * Dagger module that returns the view given at construction, so the presenter's constructor can
 * receive it.
 */
@Module
class CreateBinggouModule(var mView: CreateBinggouContract.View) {

    @Provides
    fun provideView(): CreateBinggouContract.View {
        return mView
    }

}
