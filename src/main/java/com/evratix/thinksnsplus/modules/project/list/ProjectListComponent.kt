/*
 * Dagger component, scoped to the fragment, that injects ProjectListFragment; it takes its other
 * bindings from AppComponent and the view from ProjectListPresenterModule.
 */
package com.evratix.thinksnsplus.modules.project.list

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent

import dagger.Component

@FragmentScoped
@Component(
        dependencies = arrayOf(AppComponent::class),
        modules = arrayOf(ProjectListPresenterModule::class)
)
interface ProjectListComponent : InjectComponent<ProjectListFragment>
