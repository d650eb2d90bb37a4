/*
 * Gives a ChooseRoleActivity its ChooseRolePresenter by delegating to
 * BaseActivity_MembersInjector.injectPresenter. It passes the provider itself rather than a
 * presenter, and the constructor and create only store that provider.
 */
package com.evratix.thinksnsplus.modules.project.create.choose_role;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseRoleActivity_MembersInjector implements MembersInjector<ChooseRoleActivity> {
  public final Provider<ChooseRolePresenter> mPresenterProvider;

  public ChooseRoleActivity_MembersInjector(Provider<ChooseRolePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChooseRoleActivity> create(Provider<ChooseRolePresenter> mPresenterProvider) {
    return new ChooseRoleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChooseRoleActivity instance) {
    // A null activity throws here, before the provider is passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, mPresenterProvider);
  }
}
