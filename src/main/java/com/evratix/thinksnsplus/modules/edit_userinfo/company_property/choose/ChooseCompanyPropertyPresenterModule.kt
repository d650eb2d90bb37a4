/*
 * Supplies the view given at construction to the presenter's injected constructor; the fragment
 * passes itself.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.company_property.choose

import dagger.Module
import dagger.Provides

/**
 * @Describe 选择公司属性-界面 界面 Module
 */
@Module
class ChooseCompanyPropertyPresenterModule(val mView: ChooseCompanyPropertyContract.View) {
    @Provides
    fun provideView(): ChooseCompanyPropertyContract.View {
        return mView
    }
}
