/*
 * Creates a FollowProjectPresenter in two steps: get constructs it with a view from the view
 * provider, then runs the members injector to fill the application and repository fields. Each get
 * makes a new presenter; sharing comes from the caching wrapper the component puts around this
 * factory.
 */
package com.evratix.thinksnsplus.modules.home.mine.myfollow;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FollowProjectPresenter_Factory implements Factory<FollowProjectPresenter> {
  public final MembersInjector<FollowProjectPresenter> membersInjector;

  public final Provider<FollowProjectContract.View> contractViewProvider;

  public FollowProjectPresenter_Factory(
      MembersInjector<FollowProjectPresenter> membersInjector,
      Provider<FollowProjectContract.View> contractViewProvider) {
    this.membersInjector = membersInjector;
    this.contractViewProvider = contractViewProvider;
  }

  @Override
  public FollowProjectPresenter get() {
    // Only the view reaches the constructor; the other fields are injected after it returns, so
    // the constructor cannot rely on them.
    return MembersInjectors.injectMembers(membersInjector, new FollowProjectPresenter(contractViewProvider.get()));
  }

  public static Factory<FollowProjectPresenter> create(
      MembersInjector<FollowProjectPresenter> membersInjector,
      Provider<FollowProjectContract.View> contractViewProvider) {
    return new FollowProjectPresenter_Factory(membersInjector, contractViewProvider);
  }
}
