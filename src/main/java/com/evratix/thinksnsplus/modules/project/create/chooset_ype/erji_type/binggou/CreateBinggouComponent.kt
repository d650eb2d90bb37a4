package com.evratix.thinksnsplus.modules.project.create.chooset_ype.erji_type.binggou

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

/**
 * Fragment-scoped Dagger component for the Binggou screen. CreateBinggouModule supplies the view,
 * AppComponent is its dependency, and inject targets CreateBinggouActivity.
 */
@FragmentScoped
@Component(modules = [(CreateBinggouModule::class)], dependencies = [(AppComponent::class)])
interface CreateBinggouComponent : InjectComponent<CreateBinggouActivity>
