/*
 * Supplies InfoDetailContract.View by calling the module's provideContractView each time get is
 * asked for a value.
 */
package com.evratix.thinksnsplus.modules.infomation.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InfoDetailPresenterModule_ProvideContractViewFactory implements Factory<InfoDetailContract.View> {
  public final InfoDetailPresenterModule module;

  public InfoDetailPresenterModule_ProvideContractViewFactory(InfoDetailPresenterModule module) {
    this.module = module;
  }

  @Override
  public InfoDetailContract.View get() {
    // If the module returns null, this throws a NullPointerException with this message, so the
    // presenter is never built around a null view.
    return Preconditions.checkNotNull(module.provideContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InfoDetailContract.View> create(InfoDetailPresenterModule module) {
    return new InfoDetailPresenterModule_ProvideContractViewFactory(module);
  }
}
