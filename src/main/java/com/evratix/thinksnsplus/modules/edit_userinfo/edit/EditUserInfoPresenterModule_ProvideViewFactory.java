/*
 * Supplies the edit-profile View to the presenter. Each get calls module.provideView() again, and
 * nothing is cached here.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditUserInfoPresenterModule_ProvideViewFactory implements Factory<EditUserInfoContract.View> {
  public final EditUserInfoPresenterModule module;

  public EditUserInfoPresenterModule_ProvideViewFactory(EditUserInfoPresenterModule module) {
    this.module = module;
  }

  @Override
  public EditUserInfoContract.View get() {
    // A null from provideView becomes a NullPointerException with this message, so the presenter
    // is never built with a null View.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditUserInfoContract.View> create(EditUserInfoPresenterModule module) {
    return new EditUserInfoPresenterModule_ProvideViewFactory(module);
  }
}
