/*
 * Injects the company list fragment's presenter field, asking the provider for a value on every
 * injection.
 */
package com.evratix.thinksnsplus.modules.company;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComapnyListFragment_MembersInjector implements MembersInjector<ComapnyListFragment> {
  public final Provider<CompanyListPresenter> presenterProvider;

  public ComapnyListFragment_MembersInjector(Provider<CompanyListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ComapnyListFragment> create(Provider<CompanyListPresenter> presenterProvider) {
    return new ComapnyListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ComapnyListFragment instance) {
    // Rejects null up front with a clear message instead of failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // DaggerCompanyListComponent wraps this provider in DoubleCheck, so every fragment injected by
    // one component gets the same presenter.
    instance.mCompanyListPresenter = presenterProvider.get();
  }
}
