/*
 * Injects a ChooseCompanyPropertyFragment by setting its mChooseCompanyPropertyPresenter field
 * from the stored presenter provider. Each injectMembers call asks the provider once. A null
 * fragment throws NullPointerException first.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.company_property.choose;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseCompanyPropertyFragment_MembersInjector implements MembersInjector<ChooseCompanyPropertyFragment> {
  public final Provider<ChooseCompanyPropertyPresenter> presenterProvider;

  public ChooseCompanyPropertyFragment_MembersInjector(Provider<ChooseCompanyPropertyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChooseCompanyPropertyFragment> create(Provider<ChooseCompanyPropertyPresenter> presenterProvider) {
    return new ChooseCompanyPropertyFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChooseCompanyPropertyFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // DaggerChooseCompanyPropertyPresenterComponent passes a DoubleCheck provider here, so
    // fragments injected by one component share a presenter.
    instance.mChooseCompanyPropertyPresenter = presenterProvider.get();
  }
}
