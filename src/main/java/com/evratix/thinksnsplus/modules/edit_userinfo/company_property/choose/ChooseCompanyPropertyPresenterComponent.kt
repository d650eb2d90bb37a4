/*
 * Fragment-scoped Dagger component that depends on AppComponent for the repository and uses the
 * picker module for the view, injecting ChooseCompanyPropertyFragment.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.company_property.choose

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [(ChooseCompanyPropertyPresenterModule::class)])
interface ChooseCompanyPropertyPresenterComponent : InjectComponent<ChooseCompanyPropertyFragment>
