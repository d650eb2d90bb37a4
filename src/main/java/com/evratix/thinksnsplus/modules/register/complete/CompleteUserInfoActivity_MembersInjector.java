/*
 * Sets the presenter on a CompleteUserInfoActivity. injectMembers rejects a null activity, then
 * passes presenterProvider to BaseActivity_MembersInjector.injectPresenter. The component builds
 * this injector with its presenter provider and runs it from inject.
 */
package com.evratix.thinksnsplus.modules.register.complete;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompleteUserInfoActivity_MembersInjector implements MembersInjector<CompleteUserInfoActivity> {
  public final Provider<CompleteUserInfoPresenter> presenterProvider;

  public CompleteUserInfoActivity_MembersInjector(Provider<CompleteUserInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CompleteUserInfoActivity> create(Provider<CompleteUserInfoPresenter> presenterProvider) {
    return new CompleteUserInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CompleteUserInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A provider is passed rather than a presenter, so how many presenters are made depends on
    // that provider; the complete-info component does not cache it.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
