/*
 * Declares the registration graph: it depends on AppComponent for shared services, takes the view
 * from RegisterPresenterModule, and shares FragmentScoped objects such as the presenter within one
 * instance.
 */
package com.evratix.thinksnsplus.modules.register;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = RegisterPresenterModule.class)
public interface RegisterComponent extends InjectComponent<RegisterActivity> {
}
