/*
 * Builds a RegisterPresenter on each get. It takes the view from viewProvider, passes it to the
 * constructor, runs membersInjector on the new object and returns that object. Nothing is cached
 * here, so each get yields a new, injected presenter.
 */
package com.evratix.thinksnsplus.modules.register;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  public final MembersInjector<RegisterPresenter> membersInjector;

  public final Provider<RegisterContract.View> viewProvider;

  public RegisterPresenter_Factory(MembersInjector<RegisterPresenter> membersInjector, Provider<RegisterContract.View> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public RegisterPresenter get() {
    // Constructor injection comes first, so field injection only ever touches a fully constructed
    // presenter.
    return MembersInjectors.injectMembers(membersInjector, new RegisterPresenter(viewProvider.get()));
  }

  public static Factory<RegisterPresenter> create(MembersInjector<RegisterPresenter> membersInjector, Provider<RegisterContract.View> viewProvider) {
    return new RegisterPresenter_Factory(membersInjector, viewProvider);
  }
}
