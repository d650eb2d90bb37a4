/*
 * Injects a CooperationListFragment by setting its cooperationListPresenter field from the
 * presenter provider it was created with. Each injectMembers call asks that provider once. A null
 * fragment throws NullPointerException before the provider is asked.
 */
package com.evratix.thinksnsplus.modules.cooperation_agency.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CooperationListFragment_MembersInjector implements MembersInjector<CooperationListFragment> {
  public final Provider<CooperationListPresenter> presenterProvider;

  public CooperationListFragment_MembersInjector(Provider<CooperationListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CooperationListFragment> create(Provider<CooperationListPresenter> presenterProvider) {
    return new CooperationListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CooperationListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // In DaggerCooperationListComponent this provider is wrapped in DoubleCheck, so every fragment
    // injected by one component gets the same presenter.
    instance.cooperationListPresenter = presenterProvider.get();
  }
}
