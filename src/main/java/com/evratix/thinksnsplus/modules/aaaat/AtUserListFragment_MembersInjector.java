/*
 * Puts an AtUserListPresenter into the fragment's mAtUserListPresenter field.
 * DaggerAtUserListComponent creates this injector and calls it from inject.
 */
package com.evratix.thinksnsplus.modules.aaaat;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AtUserListFragment_MembersInjector implements MembersInjector<AtUserListFragment> {
  public final Provider<AtUserListPresenter> presenterProvider;

  public AtUserListFragment_MembersInjector(Provider<AtUserListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AtUserListFragment> create(Provider<AtUserListPresenter> presenterProvider) {
    return new AtUserListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AtUserListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider passed in by DaggerAtUserListComponent is wrapped in DoubleCheck, so repeated
    // injections through one component receive the same presenter.
    instance.mAtUserListPresenter = presenterProvider.get();
  }
}
