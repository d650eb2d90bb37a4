/*
 * Sets a ConferenceMainFragment's presenter field from the presenter provider it was created with.
 */
package com.evratix.thinksnsplus.modules.conference.main;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConferenceMainFragment_MembersInjector implements MembersInjector<ConferenceMainFragment> {
  public final Provider<ConferenceMainPresenter> presenterProvider;

  public ConferenceMainFragment_MembersInjector(Provider<ConferenceMainPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConferenceMainFragment> create(
      Provider<ConferenceMainPresenter> presenterProvider) {
    return new ConferenceMainFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConferenceMainFragment instance) {
    // A null fragment fails before the provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is read on each call. With the plain factory that DaggerConferenceMainComponent
    // passes in, every injected fragment gets a freshly built presenter.
    instance.mConferenceMainPresenter = presenterProvider.get();
  }
}
