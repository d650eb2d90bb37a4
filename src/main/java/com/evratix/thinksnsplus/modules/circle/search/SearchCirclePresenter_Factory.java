/*
 * Creates a SearchCirclePresenter with the view from viewProvider. It then runs the members
 * injector on it before returning it, so mCircleRepository and the base-class fields are set by
 * the time a caller gets the presenter.
 */
package com.evratix.thinksnsplus.modules.circle.search;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchCirclePresenter_Factory implements Factory<SearchCirclePresenter> {
  public final MembersInjector<SearchCirclePresenter> membersInjector;

  public final Provider<SearchCircleContract.View> viewProvider;

  public SearchCirclePresenter_Factory(MembersInjector<SearchCirclePresenter> membersInjector, Provider<SearchCircleContract.View> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public SearchCirclePresenter get() {
    // The constructor runs first and fields are filled after it. Code in the constructor or init
    // blocks cannot use the lateinit repository yet.
    return MembersInjectors.injectMembers(membersInjector, new SearchCirclePresenter(viewProvider.get()));
  }

  public static Factory<SearchCirclePresenter> create(MembersInjector<SearchCirclePresenter> membersInjector, Provider<SearchCircleContract.View> viewProvider) {
    return new SearchCirclePresenter_Factory(membersInjector, viewProvider);
  }
}
