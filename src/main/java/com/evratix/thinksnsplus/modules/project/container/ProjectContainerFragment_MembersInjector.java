/*
 * Sets a ProjectContainerFragment's mProjectContainerPresenter from the presenter provider handed
 * in by the component. create and the constructor only store that provider, and injectMembers
 * reads it once per call.
 */
package com.evratix.thinksnsplus.modules.project.container;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectContainerFragment_MembersInjector implements MembersInjector<ProjectContainerFragment> {
  public final Provider<ProjectContainerPresenter> presenterProvider;

  public ProjectContainerFragment_MembersInjector(Provider<ProjectContainerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProjectContainerFragment> create(Provider<ProjectContainerPresenter> presenterProvider) {
    return new ProjectContainerFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProjectContainerFragment instance) {
    // Fails before touching the provider, so no presenter is requested for a missing fragment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mProjectContainerPresenter = presenterProvider.get();
  }
}
