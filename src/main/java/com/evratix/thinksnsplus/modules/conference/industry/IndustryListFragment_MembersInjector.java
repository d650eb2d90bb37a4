/*
 * Sets IndustryListFragment's presenter field from the given provider. The component passes a
 * DoubleCheck-wrapped provider, so fragments injected by one component share the presenter.
 */
package com.evratix.thinksnsplus.modules.conference.industry;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndustryListFragment_MembersInjector implements MembersInjector<IndustryListFragment> {
  public final Provider<IndustryListPresenter> presenterProvider;

  public IndustryListFragment_MembersInjector(Provider<IndustryListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IndustryListFragment> create(
      Provider<IndustryListPresenter> presenterProvider) {
    return new IndustryListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IndustryListFragment instance) {
    // A null fragment is refused before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigned straight to the field, so presenter has a value only after injectMembers has run.
    instance.presenter = presenterProvider.get();
  }
}
