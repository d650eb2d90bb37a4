package com.evratix.thinksnsplus.modules.home.main

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

/**
 * Depends on AppComponent for app-wide bindings. MainJingfuModule adds the home tab as the View.
 */
@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [MainJingfuModule::class])
interface MainJingfuComponent : InjectComponent<MainJingfuFragment>
