/*
 * Adapts CreateConferencePresenterModule.provideView() to Dagger's Factory interface, so the
 * module's view can be fed to the presenter factory as a provider.
 */
package com.evratix.thinksnsplus.modules.conference.create;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateConferencePresenterModule_ProvideContractView$app_releaseFactory implements Factory<CreateConferenceContract.View> {
  public final CreateConferencePresenterModule module;

  public CreateConferencePresenterModule_ProvideContractView$app_releaseFactory(CreateConferencePresenterModule module) {
    this.module = module;
  }

  public static Factory<CreateConferenceContract.View> create(CreateConferencePresenterModule module) {
    return new CreateConferencePresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  @Override
  public CreateConferenceContract.View get() {
    // provideView() is called again on every get(). A null result throws NullPointerException with
    // this message, which stops presenter construction at this point.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
