/*
 * Dagger component, scoped to one fragment, that takes its bindings from AppComponent plus
 * CooperationPresenterModule and injects CooperationListFragment.
 */
package com.evratix.thinksnsplus.modules.cooperation_agency.list

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(CooperationPresenterModule::class))
interface CooperationListComponent : InjectComponent<CooperationListFragment> {

}
