/*
 * Dagger component, scoped per fragment, that takes AppComponent as a dependency and
 * CooperationDetailModule for the view, and injects CooperationDetailActivity.
 */
package com.evratix.thinksnsplus.modules.cooperation_agency.detail

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(CooperationDetailModule::class))
interface CooperationDetailComponent : InjectComponent<CooperationDetailActivity>
