/*
 * Dagger module that passes the view it was built with to the presenter's injected constructor.
 */
package com.evratix.thinksnsplus.modules.project.container

import dagger.Module
import dagger.Provides

@Module
class ProjectContainerPresenterModule(var mContainerView: ProjectMainContract.View) {


    @Provides
    fun provideView():ProjectMainContract.View{
        return mContainerView
    }
}
