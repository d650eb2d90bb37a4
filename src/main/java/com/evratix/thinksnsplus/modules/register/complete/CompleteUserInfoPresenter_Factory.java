/*
 * Creates a CompleteUserInfoPresenter on each get. The view from viewProvider goes into the
 * constructor, then membersInjector fills the injected fields, including the upload repository,
 * and the same object is returned. The component adds no caching around this factory, so each call
 * yields a new presenter.
 */
package com.evratix.thinksnsplus.modules.register.complete;

import com.evratix.thinksnsplus.modules.edit_userinfo.edit.EditUserInfoContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CompleteUserInfoPresenter_Factory implements Factory<CompleteUserInfoPresenter> {
  public final MembersInjector<CompleteUserInfoPresenter> membersInjector;

  public final Provider<EditUserInfoContract.View> viewProvider;

  public CompleteUserInfoPresenter_Factory(MembersInjector<CompleteUserInfoPresenter> membersInjector, Provider<EditUserInfoContract.View> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public CompleteUserInfoPresenter get() {
    // Field injection must follow construction, because the fields belong to the object being
    // built.
    return MembersInjectors.injectMembers(membersInjector, new CompleteUserInfoPresenter(viewProvider.get()));
  }

  public static Factory<CompleteUserInfoPresenter> create(MembersInjector<CompleteUserInfoPresenter> membersInjector, Provider<EditUserInfoContract.View> viewProvider) {
    return new CompleteUserInfoPresenter_Factory(membersInjector, viewProvider);
  }
}
