/*
 * Supplies RealVerifyContract.View by calling module.provideContractView() on every get, and
 * throws instead of returning null. The module is fixed when the factory is created, so each get
 * asks that same module again.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.real_verify;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RealVerifyPresenterModule_ProvideContractView$app_releaseFactory
    implements Factory<RealVerifyContract.View> {
  public final RealVerifyPresenterModule module;

  public RealVerifyPresenterModule_ProvideContractView$app_releaseFactory(
      RealVerifyPresenterModule module) {
    this.module = module;
  }

  @Override
  public RealVerifyContract.View get() {
    // Rejects null here, so a module that has no view fails at presenter creation rather than
    // later inside the presenter.
    return Preconditions.checkNotNull(
        module.provideContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RealVerifyContract.View> create(
      RealVerifyPresenterModule module) {
    return new RealVerifyPresenterModule_ProvideContractView$app_releaseFactory(module);
  }
}
