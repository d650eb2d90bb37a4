/*
 * Dagger component that injects CreateDingzengActivity in fragment scope, using
 * CreateDingzengModule for the view and AppComponent for shared dependencies.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.erji_type.dingzeng

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(modules = [CreateDingzengModule::class], dependencies = [AppComponent::class])
interface CreateDingzengComponent : InjectComponent<CreateDingzengActivity>
