/*
 * Builds ServingRepository with its no-argument constructor and hands it to the members injector
 * to set mServingClient.
 */
package com.evratix.thinksnsplus.data.source.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ServingRepository_Factory implements Factory<ServingRepository> {
  private final MembersInjector<ServingRepository> membersInjector;

  public ServingRepository_Factory(MembersInjector<ServingRepository> membersInjector) {
    this.membersInjector = membersInjector;
  }

  /**
   * A new repository each time, its injected fields set after construction.
   */
  @Override
  public ServingRepository get() {
    // The instance answered is the one just constructed, now with its client set. Before injection
    // that field is null.
    return MembersInjectors.injectMembers(membersInjector, new ServingRepository());
  }

  public static Factory<ServingRepository> create(MembersInjector<ServingRepository> membersInjector) {
    return new ServingRepository_Factory(membersInjector);
  }
}
