/*
 * Declares the dependency graph for the info detail screen. It depends on the app-wide component,
 * takes its view from InfoDetailPresenterModule, and injects InfoDetailActivity.
 */
package com.evratix.thinksnsplus.modules.infomation.detail

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [InfoDetailPresenterModule::class])
interface InfoDetailComponent : InjectComponent<InfoDetailActivity>
