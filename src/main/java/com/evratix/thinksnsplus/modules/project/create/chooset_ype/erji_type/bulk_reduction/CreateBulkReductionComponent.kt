package com.evratix.thinksnsplus.modules.project.create.chooset_ype.erji_type.bulk_reduction

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

/**
 * Fragment-scoped Dagger component for the bulk-reduction screen.
 * CreateBulkReductionPresenterModule supplies the view, AppComponent is its dependency, and inject
 * targets CreateBulkReductionActivity.
 */
@FragmentScoped
@Component(modules = [(CreateBulkReductionPresenterModule::class)], dependencies = [(AppComponent::class)])
interface CreateBulkReductionComponent : InjectComponent<CreateBulkReductionActivity>
