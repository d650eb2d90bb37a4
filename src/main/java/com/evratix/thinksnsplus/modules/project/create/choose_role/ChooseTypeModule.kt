/*
 * Supplies the view given at construction to ChooseRolePresenter's injected constructor.
 */
package com.evratix.thinksnsplus.modules.project.create.choose_role

import dagger.Module
import dagger.Provides

@Module
class ChooseTypeModule(var mView: ChooseRoleContract.View) {
    @Provides
    fun provideView(): ChooseRoleContract.View {
        return mView
    }
}
