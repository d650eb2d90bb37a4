/*
 * Supplies the company list view by asking the module for it on every get, rejecting a null
 * result.
 */
package com.evratix.thinksnsplus.modules.company;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompanyListPresenterModule_ProvideListViewFactory implements Factory<CompanyListContract.View> {
  public final CompanyListPresenterModule module;

  public CompanyListPresenterModule_ProvideListViewFactory(CompanyListPresenterModule module) {
    this.module = module;
  }

  public static Factory<CompanyListContract.View> create(CompanyListPresenterModule module) {
    return new CompanyListPresenterModule_ProvideListViewFactory(module);
  }

  @Override
  public CompanyListContract.View get() {
    // checkNotNull throws a NullPointerException with this message if provideContractView returns
    // null, since the provider is not marked nullable.
    return Preconditions.checkNotNull(module.provideContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
