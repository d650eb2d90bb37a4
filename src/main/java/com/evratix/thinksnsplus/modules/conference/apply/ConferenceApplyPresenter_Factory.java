/*
 * Builds a ConferenceApplyPresenter in two steps: first constructor injection with the view, then
 * field injection through the members injector. Each get call makes a new presenter, and nothing
 * is cached here.
 */
package com.evratix.thinksnsplus.modules.conference.apply;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ConferenceApplyPresenter_Factory implements Factory<ConferenceApplyPresenter> {
  public final MembersInjector<ConferenceApplyPresenter> membersInjector;

  public final Provider<ConferenceApplyContract.View> viewProvider;

  public ConferenceApplyPresenter_Factory(
      MembersInjector<ConferenceApplyPresenter> membersInjector,
      Provider<ConferenceApplyContract.View> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public ConferenceApplyPresenter get() {
    // The view is fetched and passed to the constructor first. Only then does the injector set the
    // application and repositories on the built object, so the constructor runs before those
    // fields are set.
    return MembersInjectors.injectMembers(membersInjector, new ConferenceApplyPresenter(viewProvider.get()));
  }

  public static Factory<ConferenceApplyPresenter> create(
      MembersInjector<ConferenceApplyPresenter> membersInjector,
      Provider<ConferenceApplyContract.View> viewProvider) {
    return new ConferenceApplyPresenter_Factory(membersInjector, viewProvider);
  }
}
