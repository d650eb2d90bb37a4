/*
 * Dagger component that injects CreateConferenceActivity. It takes bindings from AppComponent and
 * the view from CreateConferencePresenterModule.
 */
package com.evratix.thinksnsplus.modules.conference.create

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(CreateConferencePresenterModule::class))
interface CreateConferenceComponent : InjectComponent<CreateConferenceActivity>
