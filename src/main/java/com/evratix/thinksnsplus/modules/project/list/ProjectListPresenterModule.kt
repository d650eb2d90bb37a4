/*
 * Supplies the view passed to its constructor as the ProjectListContract.View that the presenter's
 * constructor needs.
 */
package com.evratix.thinksnsplus.modules.project.list

import dagger.Module
import dagger.Provides

@Module
class ProjectListPresenterModule(private val mContract:ProjectListContract.View) {
    @Provides
    fun provideContractView():ProjectListContract.View = mContract
}
