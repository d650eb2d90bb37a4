/*
 * Wraps ChooseTypeModule.provideView() as a Factory of ChooseRoleContract.View. It calls the
 * module on each get() and throws NullPointerException with the message shown if the module
 * returns null.
 */
package com.evratix.thinksnsplus.modules.project.create.choose_role;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseTypeModule_ProvideContractView$app_releaseFactory implements Factory<ChooseRoleContract.View> {
  public final ChooseTypeModule module;

  public ChooseTypeModule_ProvideContractView$app_releaseFactory(ChooseTypeModule module) {
    this.module = module;
  }

  @Override
  public ChooseRoleContract.View get() {  
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The module is not null-checked here; DaggerChooseTypeComponent's builder rejects a missing
   * module before this is called.
   */
  public static Factory<ChooseRoleContract.View> create(ChooseTypeModule module) {  
    return new ChooseTypeModule_ProvideContractView$app_releaseFactory(module);
  }
}
