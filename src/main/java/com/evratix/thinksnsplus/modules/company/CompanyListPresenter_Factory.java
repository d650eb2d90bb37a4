/*
 * Builds a company list presenter from the view provider, then runs the presenter's field and
 * method injection on it.
 */
package com.evratix.thinksnsplus.modules.company;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CompanyListPresenter_Factory implements Factory<CompanyListPresenter> {
  public final MembersInjector<CompanyListPresenter> membersInjector;

  public final Provider<CompanyListContract.View> viewProvider;

  public CompanyListPresenter_Factory(
      MembersInjector<CompanyListPresenter> membersInjector,
      Provider<CompanyListContract.View> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public CompanyListPresenter get() {
    // The view goes to the constructor and the other members are injected only afterwards, so the
    // constructor can use the view but not the injected application or repositories.
    return MembersInjectors.injectMembers(membersInjector, new CompanyListPresenter(viewProvider.get()));
  }

  /**
   * Only stores the two arguments; nothing is built until get is called.
   */
  public static Factory<CompanyListPresenter> create(
      MembersInjector<CompanyListPresenter> membersInjector,
      Provider<CompanyListContract.View> viewProvider) {
    return new CompanyListPresenter_Factory(membersInjector, viewProvider);
  }
}
