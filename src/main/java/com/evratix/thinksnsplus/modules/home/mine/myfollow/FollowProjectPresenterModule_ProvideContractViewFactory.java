/*
 * Supplies the FollowProjectContract.View by calling provideView on the module given at creation,
 * each time get runs.
 */
package com.evratix.thinksnsplus.modules.home.mine.myfollow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FollowProjectPresenterModule_ProvideContractViewFactory implements Factory<FollowProjectContract.View> {
  public final FollowProjectPresenterModule module;

  public FollowProjectPresenterModule_ProvideContractViewFactory(FollowProjectPresenterModule module) {
    this.module = module;
  }

  @Override
  public FollowProjectContract.View get() {
    // A null view from the module throws a NullPointerException here, so the presenter is never
    // constructed without a view.
    return Preconditions.checkNotNull(module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FollowProjectContract.View> create(FollowProjectPresenterModule module) {
    return new FollowProjectPresenterModule_ProvideContractViewFactory(module);
  }
}
