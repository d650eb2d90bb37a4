/*
 * Builds ConferenceRepository through its no-argument constructor, then hands it to the members
 * injector, which sets its client field.
 */
package com.evratix.thinksnsplus.data.source.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ConferenceRepository_Factory implements Factory<ConferenceRepository> {
  private final MembersInjector<ConferenceRepository> membersInjector;

  public ConferenceRepository_Factory(MembersInjector<ConferenceRepository> membersInjector) {
    this.membersInjector = membersInjector;
  }

  /**
   * A new repository each time, its injected fields set after construction.
   */
  @Override
  public ConferenceRepository get() {
    // The repository's mConferenceClient is null between the constructor and injectMembers, so
    // that constructor cannot use the client.
    return MembersInjectors.injectMembers(membersInjector, new ConferenceRepository());
  }

  public static Factory<ConferenceRepository> create(MembersInjector<ConferenceRepository> membersInjector) {
    return new ConferenceRepository_Factory(membersInjector);
  }
}
