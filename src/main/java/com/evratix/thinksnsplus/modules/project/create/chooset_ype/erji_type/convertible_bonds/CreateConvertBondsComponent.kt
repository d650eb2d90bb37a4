/*
 * Dagger component that injects CreateConvertBondsActivity under fragment scope, joining
 * CreateConvertBondsModule's view binding with the dependencies AppComponent exposes.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.erji_type.convertible_bonds

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(modules = [CreateConvertBondsModule::class], dependencies = [AppComponent::class])
interface CreateConvertBondsComponent : InjectComponent<CreateConvertBondsActivity>
