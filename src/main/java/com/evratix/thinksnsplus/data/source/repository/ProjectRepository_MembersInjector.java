/*
 * Writes a provided ProjectClient into ProjectRepository.mProjectClient, which must stay reachable
 * from this package.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ProjectClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectRepository_MembersInjector implements MembersInjector<ProjectRepository> {
  private final Provider<ProjectClient> mProjectClientProvider;

  public ProjectRepository_MembersInjector(Provider<ProjectClient> mProjectClientProvider) {
    this.mProjectClientProvider = mProjectClientProvider;
  }

  public static MembersInjector<ProjectRepository> create(Provider<ProjectClient> mProjectClientProvider) {
    return new ProjectRepository_MembersInjector(mProjectClientProvider);
  }

  @Override
  public void injectMembers(ProjectRepository instance) {
    // The null check comes first, so a null instance fails with a message before any provider is
    // asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked once per injection.
    instance.mProjectClient = mProjectClientProvider.get();
  }
}
