/*
 * Fills an InfoDetailActivity's injected members. It hands presenterProvider to the base
 * activity's injector, which sets the presenter.
 */
package com.evratix.thinksnsplus.modules.infomation.detail;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoDetailActivity_MembersInjector implements MembersInjector<InfoDetailActivity> {
  public final Provider<InfoDetailPresenter> presenterProvider;

  public InfoDetailActivity_MembersInjector(Provider<InfoDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InfoDetailActivity> create(Provider<InfoDetailPresenter> presenterProvider) {
    return new InfoDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InfoDetailActivity instance) {
    // Rejects a null activity before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The activity itself has no injected fields, only the presenter its base class holds.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
