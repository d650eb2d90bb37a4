/*
 * Makes an IndustryListPresenter from the provided view. It then runs the members injector on it
 * and returns that same instance, so the repository, Application and base-class fields are filled
 * before a caller sees it.
 */
package com.evratix.thinksnsplus.modules.conference.industry;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class IndustryListPresenter_Factory implements Factory<IndustryListPresenter> {
  public final MembersInjector<IndustryListPresenter> membersInjector;

  public final Provider<IndustryListContract.View> viewProvider;

  public IndustryListPresenter_Factory(
      MembersInjector<IndustryListPresenter> membersInjector,
      Provider<IndustryListContract.View> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public IndustryListPresenter get() {
    // Each get makes a new presenter. The DoubleCheck in the component is what limits it to one
    // per component.
    return MembersInjectors.injectMembers(membersInjector, new IndustryListPresenter(viewProvider.get()));
  }

  public static Factory<IndustryListPresenter> create(
      MembersInjector<IndustryListPresenter> membersInjector,
      Provider<IndustryListContract.View> viewProvider) {
    return new IndustryListPresenter_Factory(membersInjector, viewProvider);
  }
}
