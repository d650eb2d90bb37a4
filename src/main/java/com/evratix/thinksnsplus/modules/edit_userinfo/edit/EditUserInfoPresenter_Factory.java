/*
 * Builds a new EditUserInfoPresenter on every get. The View from viewProvider goes into the
 * constructor, and then the members injector fills the presenter's injected fields.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.edit;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditUserInfoPresenter_Factory implements Factory<EditUserInfoPresenter> {
  public final MembersInjector<EditUserInfoPresenter> membersInjector;

  public final Provider<EditUserInfoContract.View> viewProvider;

  public EditUserInfoPresenter_Factory(MembersInjector<EditUserInfoPresenter> membersInjector, Provider<EditUserInfoContract.View> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public EditUserInfoPresenter get() {
    // Construction comes first so the View is in place. Injection then runs on that same object,
    // and that object is returned fully set.
    return MembersInjectors.injectMembers(membersInjector, new EditUserInfoPresenter(viewProvider.get()));
  }

  public static Factory<EditUserInfoPresenter> create(MembersInjector<EditUserInfoPresenter> membersInjector, Provider<EditUserInfoContract.View> viewProvider) {
    return new EditUserInfoPresenter_Factory(membersInjector, viewProvider);
  }
}
