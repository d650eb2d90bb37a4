/*
 * Supplies the InvestmentBiasContract.View by calling the module's getView on every get. A null
 * result becomes a NullPointerException with a fixed message, so the presenter's constructor never
 * receives a null view.
 */
package com.evratix.thinksnsplus.modules.investment_bias;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvetmentBiasPresenterModule_GetViewFactory implements Factory<InvestmentBiasContract.View> {
  public final InvetmentBiasPresenterModule module;

  public InvetmentBiasPresenterModule_GetViewFactory(InvetmentBiasPresenterModule module) {
    this.module = module;
  }

  @Override
  public InvestmentBiasContract.View get() {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InvestmentBiasContract.View> create(InvetmentBiasPresenterModule module) {
    return new InvetmentBiasPresenterModule_GetViewFactory(module);
  }
}
