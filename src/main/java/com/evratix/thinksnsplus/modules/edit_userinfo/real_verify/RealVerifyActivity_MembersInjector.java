/*
 * Fills RealVerifyActivity's presenter field by passing presenterProvider to
 * BaseActivity_MembersInjector.injectPresenter, with no other fields injected.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.real_verify;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealVerifyActivity_MembersInjector
    implements MembersInjector<RealVerifyActivity> {
  public final Provider<RealVerifyPresenter> presenterProvider;

  public RealVerifyActivity_MembersInjector(Provider<RealVerifyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RealVerifyActivity> create(
      Provider<RealVerifyPresenter> presenterProvider) {
    return new RealVerifyActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RealVerifyActivity instance) {
    // Fails fast on a null activity before the provider is touched, so no presenter is created for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
