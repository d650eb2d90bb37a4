/*
 * Wraps CreateYijiPresenterModule.provideView() as a Dagger Factory that calls the module anew on
 * every get(), so CreateYijiPresenter_Factory can take the contract view from it.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.yiji;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateYijiPresenterModule_ProvideContractView$app_releaseFactory
    implements Factory<CreateYijiContract.View> {
  public final CreateYijiPresenterModule module;

  public CreateYijiPresenterModule_ProvideContractView$app_releaseFactory(
      CreateYijiPresenterModule module) {
    this.module = module;
  }

  public static Factory<CreateYijiContract.View> create(CreateYijiPresenterModule module) {
    return new CreateYijiPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  @Override
  public CreateYijiContract.View get() {
    // Rejects a null view with a NullPointerException carrying the message shown.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
