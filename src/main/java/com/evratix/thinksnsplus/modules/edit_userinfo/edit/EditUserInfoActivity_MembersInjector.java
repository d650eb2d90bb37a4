/*
 * Injects an EditUserInfoActivity's presenter. Each injectMembers call passes this presenter
 * provider to the base activity injector, which sets the presenter on the activity.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.edit;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditUserInfoActivity_MembersInjector implements MembersInjector<EditUserInfoActivity> {
  public final Provider<EditUserInfoPresenter> presenterProvider;

  public EditUserInfoActivity_MembersInjector(Provider<EditUserInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditUserInfoActivity> create(Provider<EditUserInfoPresenter> presenterProvider) {
    return new EditUserInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditUserInfoActivity instance) {
    // A null activity throws a NullPointerException at once, before the provider is passed
    // anywhere.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
