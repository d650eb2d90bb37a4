/*
 * Dagger component for the conference main page; it takes app-wide dependencies from AppComponent
 * and the view from ConferenceMainModule to inject ConferenceMainFragment.
 */
package com.evratix.thinksnsplus.modules.conference.main

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(ConferenceMainModule::class))
interface ConferenceMainComponent : InjectComponent<ConferenceMainFragment> {
}
