/*
 * Fills the fragment's scopePresenter field from a Provider. injectMembers checks for a null
 * instance first, while the static injectPresenter writes the field directly.
 */
package com.evratix.thinksnsplus.modules.register.bussinessscope;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BussinessScopeFragment_MembersInjector implements MembersInjector<BussinessScopeFragment> {
  private final Provider<BussinessScopePresenter> presenterProvider;

  public BussinessScopeFragment_MembersInjector(Provider<BussinessScopePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BussinessScopeFragment> create(Provider<BussinessScopePresenter> presenterProvider) {
    return new BussinessScopeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BussinessScopeFragment instance) {
    // A null target fails fast with a message, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so the scope of that provider decides whether instances
    // are shared.
    instance.scopePresenter = presenterProvider.get();
  }

  public static void injectPresenter(BussinessScopeFragment instance, Provider<BussinessScopePresenter> presenterProvider) {
    instance.scopePresenter = presenterProvider.get();
  }
}
