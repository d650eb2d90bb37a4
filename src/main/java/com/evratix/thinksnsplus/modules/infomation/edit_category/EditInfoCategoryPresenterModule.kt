/*
 * Supplies the category editor's view, the fragment passed in by EditInfoCategoryActivity.
 */
package com.evratix.thinksnsplus.modules.infomation.edit_category

import dagger.Module
import dagger.Provides

@Module
class EditInfoCategoryPresenterModule(private val view: EditInfoCategoryContract.View) {

    @Provides
    fun provideContractView(): EditInfoCategoryContract.View = view
}
