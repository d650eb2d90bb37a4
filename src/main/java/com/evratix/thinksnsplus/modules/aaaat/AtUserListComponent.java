/*
 * Declares the fragment-scoped graph for the user picker. It takes application-wide objects from
 * AppComponent and the view from AtUserListPresenterModule, and injects the presenter into
 * AtUserListFragment.
 */
package com.evratix.thinksnsplus.modules.aaaat;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = AtUserListPresenterModule.class)
public interface AtUserListComponent extends InjectComponent<AtUserListFragment> {
}
