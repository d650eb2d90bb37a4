/*
 * Supplies the contact-us view by calling ContactUsPresenterModule.provideView on each get; create
 * only wraps the module.
 */
package com.evratix.thinksnsplus.modules.contactus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactUsPresenterModule_ProvideViewFactory implements Factory<ContactUsContract.View> {
  public final ContactUsPresenterModule module;

  public ContactUsPresenterModule_ProvideViewFactory(ContactUsPresenterModule module) {
    this.module = module;
  }

  @Override
  public ContactUsContract.View get() {
    // A null view throws NullPointerException here instead of being passed to the
    // ContactUsPresenter constructor.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContactUsContract.View> create(ContactUsPresenterModule module) {
    return new ContactUsPresenterModule_ProvideViewFactory(module);
  }
}
