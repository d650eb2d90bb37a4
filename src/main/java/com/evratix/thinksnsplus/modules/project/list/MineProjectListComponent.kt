/*
 * Fragment-scoped Dagger component that uses AppComponent and MineProjectListPresenterModule to
 * inject MineProjectListFragment.
 */
package com.evratix.thinksnsplus.modules.project.list

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import com.evratix.thinksnsplus.modules.project.mine.MineProjectListFragment
import dagger.Component

@FragmentScoped
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(MineProjectListPresenterModule::class))
interface MineProjectListComponent : InjectComponent<MineProjectListFragment>
