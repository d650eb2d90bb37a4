/*
 * Creates AtUserListPresenter with the view from its provider, then runs the members injector to
 * fill the base presenter's fields. DaggerAtUserListComponent wraps this factory in DoubleCheck.
 */
package com.evratix.thinksnsplus.modules.aaaat;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AtUserListPresenter_Factory implements Factory<AtUserListPresenter> {
  public final MembersInjector<AtUserListPresenter> membersInjector;

  public final Provider<AtUserListContract.View> viewProvider;

  public AtUserListPresenter_Factory(MembersInjector<AtUserListPresenter> membersInjector, Provider<AtUserListContract.View> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public AtUserListPresenter get() {
    // The constructor runs first and injection second, so the injected base fields are still unset
    // while the constructor runs.
    return MembersInjectors.injectMembers(membersInjector, new AtUserListPresenter(viewProvider.get()));
  }

  public static Factory<AtUserListPresenter> create(MembersInjector<AtUserListPresenter> membersInjector, Provider<AtUserListContract.View> viewProvider) {
    return new AtUserListPresenter_Factory(membersInjector, viewProvider);
  }
}
