/*
 * Exposes ConferenceDetailPresenterModule.provideView() as a Dagger Factory, so the detail
 * presenter factory can take the module's view as a provider.
 */
package com.evratix.thinksnsplus.modules.conference.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConferenceDetailPresenterModule_ProvideContractView$app_releaseFactory implements Factory<ConferenceDetailContract.View> {
  public final ConferenceDetailPresenterModule module;

  public ConferenceDetailPresenterModule_ProvideContractView$app_releaseFactory(ConferenceDetailPresenterModule module) {
    this.module = module;
  }

  public static Factory<ConferenceDetailContract.View> create(ConferenceDetailPresenterModule module) {
    return new ConferenceDetailPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  @Override
  public ConferenceDetailContract.View get() {
    // provideView() is called on each get(). A null return throws NullPointerException with this
    // message, so the presenter is not built around a missing view.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
