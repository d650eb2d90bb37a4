/*
 * Declares a fragment-scoped Dagger component that builds FollowProjectPresenterModule on top of
 * AppComponent and injects FollowProjectActivity.
 */
package com.evratix.thinksnsplus.modules.home.mine.myfollow

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(FollowProjectPresenterModule::class))
interface FollowProjectComponent : InjectComponent<FollowProjectActivity>
