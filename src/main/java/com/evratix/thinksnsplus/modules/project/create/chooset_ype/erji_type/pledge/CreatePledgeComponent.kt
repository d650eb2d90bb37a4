/*
 * A fragment-scoped Dagger component that combines AppComponent with the view from
 * CreatePledgeModule and injects the result into CreatePledgeActivity.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.erji_type.pledge

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = [(AppComponent::class)], modules = [(CreatePledgeModule::class)])
interface CreatePledgeComponent : InjectComponent<CreatePledgeActivity>
