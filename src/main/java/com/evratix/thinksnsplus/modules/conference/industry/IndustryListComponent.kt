/*
 * Fragment-scoped Dagger component, dependent on AppComponent, that injects IndustryListFragment
 * with bindings from IndustryListPresenterModule.
 */
package com.evratix.thinksnsplus.modules.conference.industry

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent

import dagger.Component

@FragmentScoped
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(IndustryListPresenterModule::class))
interface IndustryListComponent : InjectComponent<IndustryListFragment>
