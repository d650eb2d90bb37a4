/*
 * Constructs a ConferenceDetailPresenter. get() passes a view from viewProvider to the
 * constructor, then MembersInjectors.injectMembers runs membersInjector on the new presenter and
 * returns it.
 */
package com.evratix.thinksnsplus.modules.conference.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ConferenceDetailPresenter_Factory implements Factory<ConferenceDetailPresenter> {
  public final MembersInjector<ConferenceDetailPresenter> membersInjector;
  public final Provider<ConferenceDetailContract.View> viewProvider;

  public ConferenceDetailPresenter_Factory(MembersInjector<ConferenceDetailPresenter> membersInjector, Provider<ConferenceDetailContract.View> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  public static Factory<ConferenceDetailPresenter> create(MembersInjector<ConferenceDetailPresenter> membersInjector, Provider<ConferenceDetailContract.View> viewProvider) {
    return new ConferenceDetailPresenter_Factory(membersInjector, viewProvider);
  }

  @Override
  public ConferenceDetailPresenter get() {
    // Each get() yields a distinct presenter and fetches the view again. Injected fields are
    // filled only after the constructor returns, so the constructor sees them unset.
    return MembersInjectors.injectMembers(membersInjector, new ConferenceDetailPresenter(viewProvider.get()));
  }
}
