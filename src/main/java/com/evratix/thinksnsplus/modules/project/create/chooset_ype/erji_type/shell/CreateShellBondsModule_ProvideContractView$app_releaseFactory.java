/*
 * Supplies the CreateShellContract.View by asking the stored CreateShellBondsModule for it on
 * every get(), with no caching, so whatever the module returns each time is passed straight on.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.erji_type.shell;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateShellBondsModule_ProvideContractView$app_releaseFactory
    implements Factory<CreateShellContract.View> {
  public final CreateShellBondsModule module;

  public CreateShellBondsModule_ProvideContractView$app_releaseFactory(
      CreateShellBondsModule module) {
    this.module = module;
  }

  @Override
  public CreateShellContract.View get() {
    // A null from provideView() throws NullPointerException with this message instead of reaching
    // the presenter's constructor.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateShellContract.View> create(CreateShellBondsModule module) {
    return new CreateShellBondsModule_ProvideContractView$app_releaseFactory(module);
  }
}
