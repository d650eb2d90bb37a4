/*
 * Declares the fragment-scoped component that injects ChapterListFragment, taking Application and
 * ServiceManager from AppComponent and the view from ChapterListPresenterModule.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.list

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [ChapterListPresenterModule::class])
interface ChapterListPresenterComponent : InjectComponent<ChapterListFragment>
