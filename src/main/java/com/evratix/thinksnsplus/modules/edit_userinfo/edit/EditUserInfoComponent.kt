/*
 * A fragment-scoped Dagger component that injects the edit-user-info activity from app-wide
 * dependencies plus the presenter module.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.edit

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = [(AppComponent::class)], modules = [(EditUserInfoPresenterModule::class)])
interface EditUserInfoComponent : InjectComponent<EditUserInfoActivity>
