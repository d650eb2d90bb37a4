/*
 * Supplies the ConferenceApplyContract.View by calling the module's provideView on every get. The
 * module is fixed at construction and comes from the component builder.
 */
package com.evratix.thinksnsplus.modules.conference.apply;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConferenceApplyPresenterModule_ProvideContractView$app_releaseFactory implements Factory<ConferenceApplyContract.View> {
  public final ConferenceApplyPresenterModule module;

  public ConferenceApplyPresenterModule_ProvideContractView$app_releaseFactory(ConferenceApplyPresenterModule module) {
    this.module = module;
  }

  @Override
  public ConferenceApplyContract.View get() {
    // If provideView returns null, this throws a NullPointerException here, so the null never
    // reaches the presenter constructor.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConferenceApplyContract.View> create(ConferenceApplyPresenterModule module) {
    return new ConferenceApplyPresenterModule_ProvideContractView$app_releaseFactory(module);
  }
}
