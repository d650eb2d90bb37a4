/*
 * Adapts ChooseCompanyPropertyPresenterModule.provideView to the Factory interface. The module is
 * stored as given and asked again on each get.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.company_property.choose;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseCompanyPropertyPresenterModule_ProvideViewFactory implements Factory<ChooseCompanyPropertyContract.View> {
  public final ChooseCompanyPropertyPresenterModule module;

  public ChooseCompanyPropertyPresenterModule_ProvideViewFactory(ChooseCompanyPropertyPresenterModule module) {
    this.module = module;
  }

  @Override
  public ChooseCompanyPropertyContract.View get() {
    // A null view throws NullPointerException with this message, so the presenter constructor
    // never receives null from this path.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChooseCompanyPropertyContract.View> create(ChooseCompanyPropertyPresenterModule module) {
    return new ChooseCompanyPropertyPresenterModule_ProvideViewFactory(module);
  }
}
