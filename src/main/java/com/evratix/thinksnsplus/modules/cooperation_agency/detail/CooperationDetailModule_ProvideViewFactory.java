/*
 * Supplies the cooperation detail view by calling CooperationDetailModule.provideView on each get;
 * create only wraps the module.
 */
package com.evratix.thinksnsplus.modules.cooperation_agency.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CooperationDetailModule_ProvideViewFactory implements Factory<CooperationDetailContract.View> {
  public final CooperationDetailModule module;

  public CooperationDetailModule_ProvideViewFactory(CooperationDetailModule module) {
    this.module = module;
  }

  @Override
  public CooperationDetailContract.View get() {
    // A null view fails here with NullPointerException, before the presenter constructor would
    // receive it.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CooperationDetailContract.View> create(CooperationDetailModule module) {
    return new CooperationDetailModule_ProvideViewFactory(module);
  }
}
