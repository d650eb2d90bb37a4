/*
 * Fragment-scoped Dagger component that takes AppComponent as a dependency and ChooseTimeModule
 * for the view, and injects ChooseTimeActivity.
 */
package com.evratix.thinksnsplus.modules.project.create.choose_time

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(ChooseTimeModule::class))
interface ChooseTimeComponent : InjectComponent<ChooseTimeActivity> {

}
