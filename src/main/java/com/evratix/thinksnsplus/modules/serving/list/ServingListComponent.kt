/*
 * Dagger component with fragment scope that builds ServingListPresenter from
 * ServingListPresenterModule and AppComponent's bindings, then injects it into
 * ServingListFragment.
 */
package com.evratix.thinksnsplus.modules.serving.list

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(modules = [(ServingListPresenterModule::class)], dependencies = [(AppComponent::class)])
interface ServingListComponent : InjectComponent<ServingListFragment>
