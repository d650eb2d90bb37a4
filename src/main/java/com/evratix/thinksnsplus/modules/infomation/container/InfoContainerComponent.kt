/*
 * Declares the dependency graph for the info tab: the app-wide component supplies shared objects,
 * and InfoContainerPresenterModule supplies the view. Its inject method fills an
 * InfoContainerFragment.
 */
package com.evratix.thinksnsplus.modules.infomation.container

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [InfoContainerPresenterModule::class])
interface InfoContainerComponent : InjectComponent<InfoContainerFragment>
