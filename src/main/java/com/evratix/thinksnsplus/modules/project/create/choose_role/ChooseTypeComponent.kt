/*
 * Dagger component that combines app-wide bindings with ChooseTypeModule's view binding to inject
 * ChooseRoleActivity, within the fragment scope.
 */
package com.evratix.thinksnsplus.modules.project.create.choose_role

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = [(AppComponent::class)], modules = [(ChooseTypeModule::class)])
interface ChooseTypeComponent :InjectComponent<ChooseRoleActivity> {
}
