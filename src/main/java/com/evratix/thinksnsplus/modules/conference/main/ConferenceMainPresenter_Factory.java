/*
 * Builds a conference main presenter by constructing it with the view from viewProvider and then
 * running membersInjector on it.
 */
package com.evratix.thinksnsplus.modules.conference.main;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ConferenceMainPresenter_Factory implements Factory<ConferenceMainPresenter> {
  public final MembersInjector<ConferenceMainPresenter> membersInjector;

  public final Provider<ConferenceMainContact.View> viewProvider;

  public ConferenceMainPresenter_Factory(
      MembersInjector<ConferenceMainPresenter> membersInjector,
      Provider<ConferenceMainContact.View> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public ConferenceMainPresenter get() {
    // Nothing is cached here: each get asks viewProvider again and builds a new presenter. The
    // presenter's injected fields stay unset until after its constructor returns.
    return MembersInjectors.injectMembers(membersInjector, new ConferenceMainPresenter(viewProvider.get()));
  }

  public static Factory<ConferenceMainPresenter> create(
      MembersInjector<ConferenceMainPresenter> membersInjector,
      Provider<ConferenceMainContact.View> viewProvider) {
    return new ConferenceMainPresenter_Factory(membersInjector, viewProvider);
  }
}
