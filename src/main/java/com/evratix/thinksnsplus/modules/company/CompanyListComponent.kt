/*
 * Dagger component that injects ComapnyListFragment. It draws on AppComponent and on the module
 * that provides the fragment as the contract view.
 */
package com.evratix.thinksnsplus.modules.company

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(CompanyListPresenterModule::class))
interface CompanyListComponent : InjectComponent<ComapnyListFragment>
