/*
 * Dagger component for the sign-up screen: the presenter's view comes from
 * ConferenceApplyPresenterModule, other dependencies come from AppComponent, and everything is
 * injected into the activity.
 */
package com.evratix.thinksnsplus.modules.conference.apply

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(modules = [ConferenceApplyPresenterModule::class], dependencies = [AppComponent::class])
interface ConferenceApplyComponent : InjectComponent<ConferenceApplyActivity>
