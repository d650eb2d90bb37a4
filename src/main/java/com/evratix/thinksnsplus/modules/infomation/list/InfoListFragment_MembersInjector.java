/*
 * Sets the info list fragment's injected presenter from a provider. injectMembers rejects a null
 * fragment with a NullPointerException. Otherwise it assigns mInfoListPresenter whatever
 * presenterProvider.get() returns.
 */
package com.evratix.thinksnsplus.modules.infomation.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoListFragment_MembersInjector implements MembersInjector<InfoListFragment> {
  public final Provider<InfoListPresenter> presenterProvider;

  public InfoListFragment_MembersInjector(Provider<InfoListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InfoListFragment> create(Provider<InfoListPresenter> presenterProvider) {
    return new InfoListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InfoListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again.
    instance.mInfoListPresenter = presenterProvider.get();
  }
}
