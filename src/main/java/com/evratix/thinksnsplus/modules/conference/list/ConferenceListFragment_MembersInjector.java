/*
 * Sets ConferenceListFragment's mConferenceListPresenter from the given provider on each
 * injectMembers call. A null fragment is refused with a NullPointerException before any lookup.
 */
package com.evratix.thinksnsplus.modules.conference.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConferenceListFragment_MembersInjector implements MembersInjector<ConferenceListFragment> {
  public final Provider<ConferenceListPresenter> presenterProvider;

  public ConferenceListFragment_MembersInjector(Provider<ConferenceListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConferenceListFragment> create(
      Provider<ConferenceListPresenter> presenterProvider) {
    return new ConferenceListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConferenceListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get once per injection. Whether repeated injections share a presenter depends on the
    // provider passed to create.
    instance.mConferenceListPresenter = presenterProvider.get();
  }
}
