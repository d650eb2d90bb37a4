/*
 * Sets the presenter field of a ProjectListFragment from a Provider; DaggerProjectListComponent
 * supplies its DoubleCheck presenter provider, so every fragment injected through one component
 * receives the same presenter.
 */
package com.evratix.thinksnsplus.modules.project.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectListFragment_MembersInjector
    implements MembersInjector<ProjectListFragment> {
  public final Provider<ProjectListPresenter> presenterProvider;

  public ProjectListFragment_MembersInjector(Provider<ProjectListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProjectListFragment> create(
      Provider<ProjectListPresenter> presenterProvider) {
    return new ProjectListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProjectListFragment instance) {
    // Fails before presenterProvider.get(), so a null fragment never causes a presenter to be
    // built.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.projectListPresenter = presenterProvider.get();
  }
}
