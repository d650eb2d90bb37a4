/*
 * Dagger component, fragment-scoped on AppComponent, that injects ConferenceListFragment;
 * ConferenceListPresenterModule supplies the view the presenter needs.
 */
package com.evratix.thinksnsplus.modules.conference.list

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(ConferenceListPresenterModule::class))
interface ConferenceListComponent : InjectComponent<ConferenceListFragment>
