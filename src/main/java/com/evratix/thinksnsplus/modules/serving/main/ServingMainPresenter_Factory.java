/*
 * Creates a ServingMainPresenter from the view provider, then fills its fields with the members
 * injector.
 */
package com.evratix.thinksnsplus.modules.serving.main;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ServingMainPresenter_Factory implements Factory<ServingMainPresenter> {
  public final MembersInjector<ServingMainPresenter> membersInjector;

  public final Provider<ServingMainContact.View> viewProvider;

  public ServingMainPresenter_Factory(MembersInjector<ServingMainPresenter> membersInjector, Provider<ServingMainContact.View> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public ServingMainPresenter get() {
    // The view is fetched first for the constructor. injectMembers then fills and returns the same
    // instance, so no injected field is available inside the constructor.
    return MembersInjectors.injectMembers(membersInjector, new ServingMainPresenter(viewProvider.get()));
  }

  public static Factory<ServingMainPresenter> create(MembersInjector<ServingMainPresenter> membersInjector, Provider<ServingMainContact.View> viewProvider) {
    return new ServingMainPresenter_Factory(membersInjector, viewProvider);
  }
}
