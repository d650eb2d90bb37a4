/*
 * Adapts CooperationPresenterModule.provideView to the Factory interface. It keeps the module and
 * asks it for the view on every get.
 */
package com.evratix.thinksnsplus.modules.cooperation_agency.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CooperationPresenterModule_ProvideViewFactory implements Factory<CoopertaionListContract.View> {
  public final CooperationPresenterModule module;

  public CooperationPresenterModule_ProvideViewFactory(CooperationPresenterModule module) {
    this.module = module;
  }

  @Override
  public CoopertaionListContract.View get() {
    // A null view from the module throws NullPointerException with this message, so a presenter is
    // never built around a null view.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CoopertaionListContract.View> create(CooperationPresenterModule module) {
    return new CooperationPresenterModule_ProvideViewFactory(module);
  }
}
