/*
 * Creates a LoginPresenter from the view provider, then runs the members injector on it before
 * returning it.
 */
package com.evratix.thinksnsplus.modules.login;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  public final MembersInjector<LoginPresenter> membersInjector;

  public final Provider<LoginContract.View> viewProvider;

  public LoginPresenter_Factory(MembersInjector<LoginPresenter> membersInjector, Provider<LoginContract.View> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  /**
   * Each get builds a new presenter; a single instance comes from the wrapper the component puts
   * around this factory.
   */
  @Override
  public LoginPresenter get() {
    // Field injection comes after the constructor, so the injected base fields are not yet set
    // while the constructor runs.
    return MembersInjectors.injectMembers(membersInjector, new LoginPresenter(viewProvider.get()));
  }

  public static Factory<LoginPresenter> create(MembersInjector<LoginPresenter> membersInjector, Provider<LoginContract.View> viewProvider) {
    return new LoginPresenter_Factory(membersInjector, viewProvider);
  }
}
