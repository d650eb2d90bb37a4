/*
 * Supplies IndustryListContract.View from the module. Each get calls provideContractView and
 * throws a NullPointerException with this message if it returns null.
 */
package com.evratix.thinksnsplus.modules.conference.industry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IndustryListPresenterModule_ProvideContractViewFactory implements Factory<IndustryListContract.View> {
  public final IndustryListPresenterModule module;

  public IndustryListPresenterModule_ProvideContractViewFactory(IndustryListPresenterModule module) {
    this.module = module;
  }

  @Override
  public IndustryListContract.View get() {
    return Preconditions.checkNotNull(module.provideContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Holds the module, not its view, so the view is read only when a get is made.
   */
  public static Factory<IndustryListContract.View> create(IndustryListPresenterModule module) {
    return new IndustryListPresenterModule_ProvideContractViewFactory(module);
  }
}
