/*
 * Declares the Dagger component that injects ConferenceDetailActivity. It takes app-wide bindings
 * from AppComponent, and ConferenceDetailPresenterModule supplies the presenter.
 */
package com.evratix.thinksnsplus.modules.conference.detail

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [(ConferenceDetailPresenterModule::class)])
interface ConferenceDetailComponent : InjectComponent<ConferenceDetailActivity>
