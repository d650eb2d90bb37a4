/*
 * Injects a ServingDetailActivity by handing its presenter provider to the base activity's
 * injector. The provider passed to create is the one the detail component wraps in DoubleCheck.
 */
package com.evratix.thinksnsplus.modules.serving.detail;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServingDetailActivity_MembersInjector implements MembersInjector<ServingDetailActivity> {
  public final Provider<ServingDetailContanerPresenter> presenterProvider;

  public ServingDetailActivity_MembersInjector(Provider<ServingDetailContanerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ServingDetailActivity> create(Provider<ServingDetailContanerPresenter> presenterProvider) {
    return new ServingDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ServingDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed on rather than a presenter, so the base activity's injector
    // decides when get is called.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
