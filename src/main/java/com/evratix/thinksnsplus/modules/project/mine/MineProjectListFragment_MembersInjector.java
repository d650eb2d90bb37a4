/*
 * Sets the presenter field of a MineProjectListFragment from a single provider, so the fragment
 * gets its presenter without constructing it.
 */
package com.evratix.thinksnsplus.modules.project.mine;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineProjectListFragment_MembersInjector
    implements MembersInjector<MineProjectListFragment> {
  public final Provider<MineProjectListPresenter> presenterProvider;

  public MineProjectListFragment_MembersInjector(Provider<MineProjectListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MineProjectListFragment> create(
      Provider<MineProjectListPresenter> presenterProvider) {
    return new MineProjectListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MineProjectListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider anew for whatever it yields; a null target has already thrown
    // above, so no presenter is requested for it.
    instance.mProjectListPresenter = presenterProvider.get();
  }
}
