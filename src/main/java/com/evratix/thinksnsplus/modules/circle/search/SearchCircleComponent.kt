/*
 * Declares the circle search component. It depends on AppComponent, takes its view from
 * SearchCirclePresenterModule, and is FragmentScoped like SearchCirclePresenter.
 */
package com.evratix.thinksnsplus.modules.circle.search

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [SearchCirclePresenterModule::class])
interface SearchCircleComponent : InjectComponent<SearchCircleActivity>
