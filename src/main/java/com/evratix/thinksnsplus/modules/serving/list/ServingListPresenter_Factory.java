/*
 * Builds a ServingListPresenter by constructing it with the view and then running the members
 * injector on it.
 */
package com.evratix.thinksnsplus.modules.serving.list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ServingListPresenter_Factory implements Factory<ServingListPresenter> {
  public final MembersInjector<ServingListPresenter> membersInjector;

  public final Provider<ServingListContract.View> viewProvider;

  public ServingListPresenter_Factory(MembersInjector<ServingListPresenter> membersInjector, Provider<ServingListContract.View> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public ServingListPresenter get() {
    // The constructor runs first, then injection. MembersInjectors.injectMembers returns the
    // instance it filled, so the caller receives a presenter whose repositories are already set.
    return MembersInjectors.injectMembers(membersInjector, new ServingListPresenter(viewProvider.get()));
  }

  public static Factory<ServingListPresenter> create(MembersInjector<ServingListPresenter> membersInjector, Provider<ServingListContract.View> viewProvider) {
    return new ServingListPresenter_Factory(membersInjector, viewProvider);
  }
}
