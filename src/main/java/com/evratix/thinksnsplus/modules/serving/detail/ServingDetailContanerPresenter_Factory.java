/*
 * Creates a ServingDetailContanerPresenter in two steps: the constructor receives the view, then
 * the members injector fills the presenter's fields.
 */
package com.evratix.thinksnsplus.modules.serving.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ServingDetailContanerPresenter_Factory implements Factory<ServingDetailContanerPresenter> {
  public final MembersInjector<ServingDetailContanerPresenter> membersInjector;

  public final Provider<ServingDetailContanerContract.View> viewProvider;

  public ServingDetailContanerPresenter_Factory(MembersInjector<ServingDetailContanerPresenter> membersInjector, Provider<ServingDetailContanerContract.View> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public ServingDetailContanerPresenter get() {
    // The view is resolved first for the constructor. MembersInjectors.injectMembers then fills
    // the presenter's fields and returns that same instance, so those fields are still unset while
    // the constructor runs.
    return MembersInjectors.injectMembers(membersInjector, new ServingDetailContanerPresenter(viewProvider.get()));
  }

  public static Factory<ServingDetailContanerPresenter> create(MembersInjector<ServingDetailContanerPresenter> membersInjector, Provider<ServingDetailContanerContract.View> viewProvider) {
    return new ServingDetailContanerPresenter_Factory(membersInjector, viewProvider);
  }
}
