/*
 * Adapts MineProjectListPresenterModule to Dagger's Factory interface: each get asks the module
 * for a MineProjectListContract.View and throws NullPointerException on null.
 * DaggerMineProjectListComponent passes this factory to the presenter factory, behind DoubleCheck.
 */
package com.evratix.thinksnsplus.modules.project.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineProjectListPresenterModule_ProvideListViewFactory
    implements Factory<MineProjectListContract.View> {
  public final MineProjectListPresenterModule module;

  public MineProjectListPresenterModule_ProvideListViewFactory(
      MineProjectListPresenterModule module) {
    this.module = module;
  }

  @Override
  public MineProjectListContract.View get() {
    return Preconditions.checkNotNull(
        module.provideContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineProjectListContract.View> create(MineProjectListPresenterModule module) {
    // Only stores the module; provideContractView waits until get.
    return new MineProjectListPresenterModule_ProvideListViewFactory(module);
  }
}
