/*
 * Supplies the contract view for the Dingzeng screen by calling provideView on the module it was
 * created with. The component wraps the builder's module in one of these and gives it to the
 * presenter factory as its view provider.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.erji_type.dingzeng;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateDingzengModule_ProvideContractView$app_releaseFactory
        implements Factory<CreateDingzengContract.View> {
  public final CreateDingzengModule module;

  public CreateDingzengModule_ProvideContractView$app_releaseFactory(CreateDingzengModule module) {
    this.module = module;
  }

  @Override
  public CreateDingzengContract.View get() {
    // provideView runs again on every get, and a null result is turned into a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateDingzengContract.View> create(CreateDingzengModule module) {
    return new CreateDingzengModule_ProvideContractView$app_releaseFactory(
        module);
  }
}
