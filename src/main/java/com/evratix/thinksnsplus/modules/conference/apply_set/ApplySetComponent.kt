/*
 * Dagger component that takes app-wide bindings from AppComponent and the view from
 * ApplySetPresenterModule to inject ApplySetFragment.
 */
package com.evratix.thinksnsplus.modules.conference.apply_set

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(ApplySetPresenterModule::class))
interface ApplySetComponent : InjectComponent<ApplySetFragment> {
}
