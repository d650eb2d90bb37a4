/*
 * Sets ServingListFragment.mServingListPresenter directly from the presenter provider each time
 * injectMembers is called.
 */
package com.evratix.thinksnsplus.modules.serving.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServingListFragment_MembersInjector implements MembersInjector<ServingListFragment> {
  public final Provider<ServingListPresenter> presenterProvider;

  public ServingListFragment_MembersInjector(Provider<ServingListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ServingListFragment> create(Provider<ServingListPresenter> presenterProvider) {
    return new ServingListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ServingListFragment instance) {
    // A null fragment throws NullPointerException before the provider is asked, so no presenter is
    // built for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // In DaggerServingListComponent this provider is wrapped in DoubleCheck, so repeat injections
    // receive the same presenter.
    instance.mServingListPresenter = presenterProvider.get();
  }
}
