/*
 * Exposes the module's contract view as a Factory. get returns the module's view and rejects null,
 * and the static proxy calls the module without that check.
 */
package com.evratix.thinksnsplus.modules.register.bussinessscope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BussinessScopePresenterModule_ProvideContractViewFactory implements Factory<BussinessScopeContract.View> {
  private final BussinessScopePresenterModule module;

  public BussinessScopePresenterModule_ProvideContractViewFactory(BussinessScopePresenterModule module) {
    this.module = module;
  }

  @Override
  public BussinessScopeContract.View get() {  
    // A null view throws here with the given message, because the provision is not marked
    // nullable.
    return Preconditions.checkNotNull(
        module.provideContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BussinessScopeContract.View> create(BussinessScopePresenterModule module) {
    return new BussinessScopePresenterModule_ProvideContractViewFactory(module);
  }

  /** Proxies {@link BussinessScopePresenterModule#provideContractView()}. */
  public static BussinessScopeContract.View proxyProvideContractView(BussinessScopePresenterModule instance) {
    return instance.provideContractView();
  }
}
