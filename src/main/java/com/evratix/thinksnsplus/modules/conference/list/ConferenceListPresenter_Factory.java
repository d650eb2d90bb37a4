/*
 * Builds a conference list presenter in two steps: it constructs the presenter with the view from
 * viewProvider, then passes it to membersInjector to fill its injected fields.
 */
package com.evratix.thinksnsplus.modules.conference.list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ConferenceListPresenter_Factory implements Factory<ConferenceListPresenter> {
  public final MembersInjector<ConferenceListPresenter> membersInjector;

  public final Provider<ConferenceListContract.View> viewProvider;

  public ConferenceListPresenter_Factory(
      MembersInjector<ConferenceListPresenter> membersInjector,
      Provider<ConferenceListContract.View> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public ConferenceListPresenter get() {
    // The injected fields are still unset while the constructor runs, so the constructor can use
    // only the view. Each get makes a new presenter unless the caller caches this provider.
    return MembersInjectors.injectMembers(membersInjector, new ConferenceListPresenter(viewProvider.get()));
  }

  public static Factory<ConferenceListPresenter> create(
      MembersInjector<ConferenceListPresenter> membersInjector,
      Provider<ConferenceListContract.View> viewProvider) {
    return new ConferenceListPresenter_Factory(membersInjector, viewProvider);
  }
}
