/*
 * Supplies the ApplySetContract.View for the apply-set screen by calling the module's provideView
 * on every get.
 */
package com.evratix.thinksnsplus.modules.conference.apply_set;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplySetPresenterModule_ProvideListViewFactory implements Factory<ApplySetContract.View> {
  public final ApplySetPresenterModule module;

  public ApplySetPresenterModule_ProvideListViewFactory(ApplySetPresenterModule module) {
    this.module = module;
  }

  @Override
  public ApplySetContract.View get() {
    // If provideView returns null, this throws NullPointerException here instead of passing the
    // null to the ApplySetPresenter constructor.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApplySetContract.View> create(ApplySetPresenterModule module) {
    return new ApplySetPresenterModule_ProvideListViewFactory(module);
  }
}
