/*
 * Builds a CreateConferencePresenter in two steps. get() first constructs it with a view taken
 * from viewProvider, then runs membersInjector on the new object through
 * MembersInjectors.injectMembers, which returns that same object.
 */
package com.evratix.thinksnsplus.modules.conference.create;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CreateConferencePresenter_Factory implements Factory<CreateConferencePresenter> {
  public final MembersInjector<CreateConferencePresenter> membersInjector;
  public final Provider<CreateConferenceContract.View> viewProvider;

  public CreateConferencePresenter_Factory(MembersInjector<CreateConferencePresenter> membersInjector, Provider<CreateConferenceContract.View> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  public static Factory<CreateConferencePresenter> create(MembersInjector<CreateConferencePresenter> membersInjector, Provider<CreateConferenceContract.View> viewProvider) {
    return new CreateConferencePresenter_Factory(membersInjector, viewProvider);
  }

  @Override
  public CreateConferencePresenter get() {
    // Nothing is cached, so each get() makes a new presenter and asks viewProvider for a view
    // again. The constructor runs before membersInjector, so fields that membersInjector fills are
    // still unset inside the constructor.
    return MembersInjectors.injectMembers(membersInjector, new CreateConferencePresenter(viewProvider.get()));
  }
}
