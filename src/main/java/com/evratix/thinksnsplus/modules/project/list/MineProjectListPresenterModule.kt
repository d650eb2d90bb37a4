/*
 * Dagger module that supplies the view given to its constructor as MineProjectListContract.View.
 */
package com.evratix.thinksnsplus.modules.project.list

import dagger.Module
import dagger.Provides

@Module
class MineProjectListPresenterModule (private var mContract:MineProjectListContract.View){
    @Provides
    fun provideContractView():MineProjectListContract.View=mContract
}
