package com.evratix.thinksnsplus.modules.project.create.chooset_ype.erji_type.bulk_reduction

import dagger.Module
import dagger.Provides

/**
 * Dagger module that returns the view given at construction, so the presenter's constructor can
 * receive it.
 */
@Module
class CreateBulkReductionPresenterModule(var mView: CreateBulkReductionContract.View) {

    @Provides
    fun provideView(): CreateBulkReductionContract.View {
        return mView
    }

}
