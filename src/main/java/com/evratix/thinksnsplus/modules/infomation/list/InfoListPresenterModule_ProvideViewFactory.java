/*
 * Supplies the info list view from the module the component was built with, calling provideView on
 * each get.
 */
package com.evratix.thinksnsplus.modules.infomation.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InfoListPresenterModule_ProvideViewFactory implements Factory<InfoListContract.View> {
  public final InfoListPresenterModule module;

  public InfoListPresenterModule_ProvideViewFactory(InfoListPresenterModule module) {
    this.module = module;
  }

  @Override
  public InfoListContract.View get() {
    // A null view from the module fails here with a NullPointerException instead of reaching the
    // presenter.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InfoListContract.View> create(InfoListPresenterModule module) {
    return new InfoListPresenterModule_ProvideViewFactory(module);
  }
}
