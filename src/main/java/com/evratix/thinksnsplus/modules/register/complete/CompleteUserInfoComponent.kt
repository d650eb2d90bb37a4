/*
 * Dagger component for CompleteUserInfoActivity, fed by AppComponent for app-wide objects and by
 * EditUserInfoPresenterModule for the view; its inject method comes from InjectComponent.
 */
package com.evratix.thinksnsplus.modules.register.complete

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import com.evratix.thinksnsplus.modules.edit_userinfo.edit.EditUserInfoPresenterModule
import dagger.Component

@FragmentScoped
@Component(dependencies = [(AppComponent::class)], modules = [(EditUserInfoPresenterModule::class)])
interface CompleteUserInfoComponent : InjectComponent<CompleteUserInfoActivity>
