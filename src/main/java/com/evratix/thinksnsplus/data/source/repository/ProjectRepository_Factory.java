/*
 * Builds ProjectRepository with its no-argument constructor and lets the members injector set its
 * client afterwards.
 */
package com.evratix.thinksnsplus.data.source.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ProjectRepository_Factory implements Factory<ProjectRepository> {
  private final MembersInjector<ProjectRepository> membersInjector;

  public ProjectRepository_Factory(MembersInjector<ProjectRepository> membersInjector) {
    this.membersInjector = membersInjector;
  }

  /**
   * A new repository each time, its injected fields set after construction.
   */
  @Override
  public ProjectRepository get() {
    // injectMembers fills mProjectClient and answers the same instance. Until then the field is
    // null, so the constructor cannot use it.
    return MembersInjectors.injectMembers(membersInjector, new ProjectRepository());
  }

  public static Factory<ProjectRepository> create(MembersInjector<ProjectRepository> membersInjector) {
    return new ProjectRepository_Factory(membersInjector);
  }
}
