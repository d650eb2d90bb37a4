/*
 * Produces the edit-category view by calling the module's provideContractView on each get, and
 * rejects a null result. The module is fixed when the factory is created.
 */
package com.evratix.thinksnsplus.modules.infomation.edit_category;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditInfoCategoryPresenterModule_ProvideContractView$app_releaseFactory
    implements Factory<EditInfoCategoryContract.View> {
  public final EditInfoCategoryPresenterModule module;

  public EditInfoCategoryPresenterModule_ProvideContractView$app_releaseFactory(
      EditInfoCategoryPresenterModule module) {
    this.module = module;
  }

  @Override
  public EditInfoCategoryContract.View get() {
    // A null from the module throws a NullPointerException with this message instead of building a
    // presenter around a null view.
    return Preconditions.checkNotNull(
        module.provideContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditInfoCategoryContract.View> create(
      EditInfoCategoryPresenterModule module) {
    return new EditInfoCategoryPresenterModule_ProvideContractView$app_releaseFactory(module);
  }
}
