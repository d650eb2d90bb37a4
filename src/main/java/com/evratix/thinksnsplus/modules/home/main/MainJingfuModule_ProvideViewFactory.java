/*
 * Gives the home tab's View to the presenter by calling MainJingfuModule.provideView on every get,
 * with no caching here.
 */
package com.evratix.thinksnsplus.modules.home.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainJingfuModule_ProvideViewFactory implements Factory<MainJingfuContact.View> {
  public final MainJingfuModule module;

  public MainJingfuModule_ProvideViewFactory(MainJingfuModule module) {
    this.module = module;
  }

  @Override
  public MainJingfuContact.View get() {
    // A null View from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainJingfuContact.View> create(MainJingfuModule module) {
    return new MainJingfuModule_ProvideViewFactory(module);
  }
}
