/*
 * Dagger component in fragment scope that takes the app component as a dependency and uses the
 * presenter module to inject ServingDetailActivity.
 */
package com.evratix.thinksnsplus.modules.serving.detail

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(ServingDetailContaerPresenterModule::class))
interface ServingDetailConaterComponent : InjectComponent<ServingDetailActivity>
