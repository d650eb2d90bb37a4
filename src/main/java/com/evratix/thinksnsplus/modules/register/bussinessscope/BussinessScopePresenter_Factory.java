/*
 * Builds a BussinessScopePresenter from the contract view supplied by viewProvider, then runs its
 * members injector to fill the fields marked with Inject. Each get call creates a new presenter,
 * and any sharing comes from the scope around this factory.
 */
package com.evratix.thinksnsplus.modules.register.bussinessscope;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BussinessScopePresenter_Factory implements Factory<BussinessScopePresenter> {
  private final MembersInjector<BussinessScopePresenter> membersInjector;
  private final Provider<BussinessScopeContract.View> viewProvider;

  public BussinessScopePresenter_Factory(MembersInjector<BussinessScopePresenter> membersInjector, Provider<BussinessScopeContract.View> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public BussinessScopePresenter get() {  
    // The constructor runs first and field injection second, so followFansDao and
    // userInfoRepository are not yet set while the constructor is running.
    return MembersInjectors.injectMembers(membersInjector, new BussinessScopePresenter(viewProvider.get()));
  }

  public static Factory<BussinessScopePresenter> create(MembersInjector<BussinessScopePresenter> membersInjector, Provider<BussinessScopeContract.View> viewProvider) {
    return new BussinessScopePresenter_Factory(membersInjector, viewProvider);
  }
}
