/*
 * Exposes ServingMainModule.provideView as a Factory for the services tab view, calling the module
 * on each get.
 */
package com.evratix.thinksnsplus.modules.serving.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServingMainModule_ProvideViewFactory implements Factory<ServingMainContact.View> {
  public final ServingMainModule module;

  public ServingMainModule_ProvideViewFactory(ServingMainModule module) {
    this.module = module;
  }

  @Override
  public ServingMainContact.View get() {
    // A null view fails here with NullPointerException before any presenter is constructed.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ServingMainContact.View> create(ServingMainModule module) {
    return new ServingMainModule_ProvideViewFactory(module);
  }
}
