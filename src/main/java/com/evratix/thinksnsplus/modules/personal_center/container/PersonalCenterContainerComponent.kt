/*
 * Fragment-scoped Dagger component that builds on AppComponent and the view given to
 * PersonalCenterContainerPresenterModule, and injects PersonalCenterContainerFragment.
 */
package com.evratix.thinksnsplus.modules.personal_center.container

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [PersonalCenterContainerPresenterModule::class]
)
interface PersonalCenterContainerComponent : InjectComponent<PersonalCenterContainerFragment>
