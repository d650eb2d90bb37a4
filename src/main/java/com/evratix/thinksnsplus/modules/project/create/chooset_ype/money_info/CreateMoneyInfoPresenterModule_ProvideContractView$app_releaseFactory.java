/*
 * Hands out the CreateMoneyInfoContract.View by calling provideView() on the stored
 * CreateMoneyInfoPresenterModule at every get(). Nothing is cached, so the module decides whether
 * callers share one view.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.money_info;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateMoneyInfoPresenterModule_ProvideContractView$app_releaseFactory
    implements Factory<CreateMoneyInfoContract.View> {
  public final CreateMoneyInfoPresenterModule module;

  public CreateMoneyInfoPresenterModule_ProvideContractView$app_releaseFactory(
      CreateMoneyInfoPresenterModule module) {
    this.module = module;
  }

  @Override
  public CreateMoneyInfoContract.View get() {
    // A null view is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateMoneyInfoContract.View> create(
      CreateMoneyInfoPresenterModule module) {
    return new CreateMoneyInfoPresenterModule_ProvideContractView$app_releaseFactory(module);
  }
}
