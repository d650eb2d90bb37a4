/*
 * Dagger component combining AppComponent's bindings with the view from the presenter module in
 * order to inject the activity.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.resource_info

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(CreateSourceInfoPresenterModule::class))
interface CreateSourceInfoComponent : InjectComponent<CreateSourceInfoActivity>
