/*
 * Injects a CooperationDetailActivity by passing its CooperationDetailPresenter provider to
 * BaseActivity_MembersInjector.injectPresenter, the same path the contact-us activity uses. No
 * field is assigned in this class.
 */
package com.evratix.thinksnsplus.modules.cooperation_agency.detail;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CooperationDetailActivity_MembersInjector implements MembersInjector<CooperationDetailActivity> {
  public final Provider<CooperationDetailPresenter> presenterProvider;

  public CooperationDetailActivity_MembersInjector(Provider<CooperationDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CooperationDetailActivity> create(Provider<CooperationDetailPresenter> presenterProvider) {
    return new CooperationDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CooperationDetailActivity instance) {
    // A null activity throws NullPointerException before the provider is passed on, so no
    // presenter is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
