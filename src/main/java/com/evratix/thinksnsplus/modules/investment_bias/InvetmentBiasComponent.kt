/*
 * Dagger component for the investment bias screen: it takes shared bindings from AppComponent and
 * the view from InvetmentBiasPresenterModule, and injects InvestmentBiasActivity.
 */
package com.evratix.thinksnsplus.modules.investment_bias

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = [(AppComponent::class)], modules = [(InvetmentBiasPresenterModule::class)])
interface InvetmentBiasComponent : InjectComponent<InvestmentBiasActivity>
