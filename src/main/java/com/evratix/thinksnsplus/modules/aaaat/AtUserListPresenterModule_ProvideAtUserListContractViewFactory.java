/*
 * Exposes the module's view as a provider. Each get asks the module, which returns the fragment it
 * was built with.
 */
package com.evratix.thinksnsplus.modules.aaaat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AtUserListPresenterModule_ProvideAtUserListContractViewFactory implements Factory<AtUserListContract.View> {
  public final AtUserListPresenterModule module;

  public AtUserListPresenterModule_ProvideAtUserListContractViewFactory(AtUserListPresenterModule module) {
    this.module = module;
  }

  @Override
  public AtUserListContract.View get() {
    // A null view fails here with this message, because the provides method is not marked
    // @Nullable.
    return Preconditions.checkNotNull(module.provideAtUserListContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AtUserListContract.View> create(AtUserListPresenterModule module) {
    return new AtUserListPresenterModule_ProvideAtUserListContractViewFactory(module);
  }
}
