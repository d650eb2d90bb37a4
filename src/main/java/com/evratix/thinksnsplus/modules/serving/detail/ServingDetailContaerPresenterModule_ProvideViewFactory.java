/*
 * Adapts ServingDetailContaerPresenterModule.provideView to a Dagger Factory, asking the module
 * for the view on every get.
 */
package com.evratix.thinksnsplus.modules.serving.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServingDetailContaerPresenterModule_ProvideViewFactory implements Factory<ServingDetailContanerContract.View> {
  public final ServingDetailContaerPresenterModule module;

  public ServingDetailContaerPresenterModule_ProvideViewFactory(ServingDetailContaerPresenterModule module) {
    this.module = module;
  }

  @Override
  public ServingDetailContanerContract.View get() {
    // A null view from the module fails here with NullPointerException instead of reaching the
    // presenter's constructor.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ServingDetailContanerContract.View> create(ServingDetailContaerPresenterModule module) {
    return new ServingDetailContaerPresenterModule_ProvideViewFactory(module);
  }
}
