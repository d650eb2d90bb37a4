/*
 * Declares the fragment-scoped injector that takes its shared bindings from AppComponent and the
 * contract view from BussinessScopePresenterModule, which lets the presenter be built and injected
 * into the fragment.
 */
package com.evratix.thinksnsplus.modules.register.bussinessscope;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = BussinessScopePresenterModule.class)
public interface BussinessScopePresenterComponent extends InjectComponent<BussinessScopeFragment>{
}
