/*
 * Supplies the info tab's view by asking the module it was created with. Each get calls the module
 * again, so it returns whatever view the module was built around.
 */
package com.evratix.thinksnsplus.modules.infomation.container;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InfoContainerPresenterModule_ProvideInfoContainerViewFactory implements Factory<InfoMainContract.InfoContainerView> {
  public final InfoContainerPresenterModule module;

  public InfoContainerPresenterModule_ProvideInfoContainerViewFactory(InfoContainerPresenterModule module) {
    this.module = module;
  }

  @Override
  public InfoMainContract.InfoContainerView get() {
    // A null from the module fails here with a NullPointerException carrying this message, rather
    // than passing a null view into the presenter's constructor.
    return Preconditions.checkNotNull(module.provideInfoContainerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InfoMainContract.InfoContainerView> create(InfoContainerPresenterModule module) {
    return new InfoContainerPresenterModule_ProvideInfoContainerViewFactory(module);
  }
}
