/*
 * Dagger component for the real-verify screen that takes shared dependencies from AppComponent,
 * adds the view from RealVerifyPresenterModule and injects RealVerifyActivity.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.real_verify

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(RealVerifyPresenterModule::class))
interface RealVerifyComponent : InjectComponent<RealVerifyActivity>
