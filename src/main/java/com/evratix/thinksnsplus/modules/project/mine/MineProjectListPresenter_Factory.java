/*
 * Produces a MineProjectListPresenter for the injection graph: the list view from listViewProvider
 * goes into the constructor, and the members injector completes the object afterwards. No instance
 * is held here, so each get returns a new presenter.
 */
package com.evratix.thinksnsplus.modules.project.mine;

import com.evratix.thinksnsplus.modules.project.list.MineProjectListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MineProjectListPresenter_Factory implements Factory<MineProjectListPresenter> {
  public final MembersInjector<MineProjectListPresenter> mineProjectListPresenterMembersInjector;

  public final Provider<MineProjectListContract.View> listViewProvider;

  public MineProjectListPresenter_Factory(
      MembersInjector<MineProjectListPresenter> mineProjectListPresenterMembersInjector,
      Provider<MineProjectListContract.View> listViewProvider) {
    this.mineProjectListPresenterMembersInjector = mineProjectListPresenterMembersInjector;
    this.listViewProvider = listViewProvider;
  }

  /**
   * Builds a new presenter around the view, then fills its injected fields.
   */
  @Override
  public MineProjectListPresenter get() {
    // listViewProvider.get is evaluated before injection starts, so if the view provider fails,
    // the members injector is never called.
    return MembersInjectors.injectMembers(
        mineProjectListPresenterMembersInjector, new MineProjectListPresenter(listViewProvider.get()));
  }

  public static Factory<MineProjectListPresenter> create(
      MembersInjector<MineProjectListPresenter> mineProjectListPresenterMembersInjector,
      Provider<MineProjectListContract.View> listViewProvider) {
    // Only forwards both arguments; neither is checked for null here.
    return new MineProjectListPresenter_Factory(mineProjectListPresenterMembersInjector, listViewProvider);
  }
}
