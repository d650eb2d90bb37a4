/*
 * Dagger module that supplies the view passed to it when it was constructed.
 */
package com.evratix.thinksnsplus.modules.conference.create

import dagger.Module
import dagger.Provides

@Module
class CreateConferencePresenterModule(var mView:CreateConferenceContract.View){
    @Provides fun provideView():CreateConferenceContract.View  = mView
}
