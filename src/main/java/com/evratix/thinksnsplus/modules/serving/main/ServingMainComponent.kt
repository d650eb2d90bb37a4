/*
 * Dagger component that injects ServingMainFragment, taking shared bindings from AppComponent and
 * the view binding from ServingMainModule, in fragment scope.
 */
package com.evratix.thinksnsplus.modules.serving.main

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(ServingMainModule::class))
interface ServingMainComponent : InjectComponent<ServingMainFragment> {}
