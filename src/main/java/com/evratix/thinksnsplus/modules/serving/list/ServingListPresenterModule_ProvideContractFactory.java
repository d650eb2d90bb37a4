/*
 * Turns ServingListPresenterModule.provideContract into a Factory for the list view, delegating to
 * the module on each get.
 */
package com.evratix.thinksnsplus.modules.serving.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServingListPresenterModule_ProvideContractFactory implements Factory<ServingListContract.View> {
  public final ServingListPresenterModule module;

  public ServingListPresenterModule_ProvideContractFactory(ServingListPresenterModule module) {
    this.module = module;
  }

  @Override
  public ServingListContract.View get() {
    // checkNotNull makes a module that returns null fail here with NullPointerException.
    return Preconditions.checkNotNull(module.provideContract(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ServingListContract.View> create(ServingListPresenterModule module) {
    return new ServingListPresenterModule_ProvideContractFactory(module);
  }
}
