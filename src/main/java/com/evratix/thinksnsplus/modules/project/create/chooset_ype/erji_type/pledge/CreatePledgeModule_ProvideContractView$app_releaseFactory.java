/*
 * Supplies the CreatePledegeContract view by calling provideView on the module it was created
 * with. The component wraps the builder's module in one of these and gives it to the presenter
 * factory as its view provider.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.erji_type.pledge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreatePledgeModule_ProvideContractView$app_releaseFactory
        implements Factory<CreatePledegeContract.View> {
  public final CreatePledgeModule module;

  public CreatePledgeModule_ProvideContractView$app_releaseFactory(CreatePledgeModule module) {
    this.module = module;
  }

  @Override
  public CreatePledegeContract.View get() {
    // provideView runs again on every get, and a null result is turned into a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreatePledegeContract.View> create(CreatePledgeModule module) {
    return new CreatePledgeModule_ProvideContractView$app_releaseFactory(module);
  }
}
