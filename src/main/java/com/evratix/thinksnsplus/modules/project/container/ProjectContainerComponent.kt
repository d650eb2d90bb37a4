/*
 * Fragment-scoped Dagger component built on AppComponent plus ProjectContainerPresenterModule. Its
 * inject fills ProjectContainerFragment's @Inject fields, and the fragment builds it in onCreate.
 */
package com.evratix.thinksnsplus.modules.project.container

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(ProjectContainerPresenterModule::class))
interface ProjectContainerComponent : InjectComponent<ProjectContainerFragment>
