/*
 * Adapts CreateSourceInfoPresenterModule.provideView() to a Dagger Factory so the component can
 * feed the contract view into CreateSourceInfoPresenter_Factory; each get() asks the module again
 * rather than keeping an earlier result.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.resource_info;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateSourceInfoPresenterModule_ProvideContractView$app_releaseFactory
    implements Factory<CreateSourceInfoContract.View> {
  public final CreateSourceInfoPresenterModule module;

  public CreateSourceInfoPresenterModule_ProvideContractView$app_releaseFactory(
      CreateSourceInfoPresenterModule module) {
    this.module = module;
  }

  public static Factory<CreateSourceInfoContract.View> create(
      CreateSourceInfoPresenterModule module) {
    return new CreateSourceInfoPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  @Override
  public CreateSourceInfoContract.View get() {
    // A null view from the module becomes a NullPointerException here instead of reaching the
    // presenter constructor.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
