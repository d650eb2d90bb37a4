/*
 * Creates a ProjectListPresenter in two steps: the view goes in through the constructor, then the
 * members injector fills the presenter's fields. No caching happens here; each get builds a new
 * presenter, and DaggerProjectListComponent adds caching by wrapping this factory in DoubleCheck.
 */
package com.evratix.thinksnsplus.modules.project.list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProjectListPresenter_Factory implements Factory<ProjectListPresenter> {
  public final MembersInjector<ProjectListPresenter> projectListPresenterMembersInjector;

  public final Provider<ProjectListContract.View> listViewProvider;

  public ProjectListPresenter_Factory(
      MembersInjector<ProjectListPresenter> projectListPresenterMembersInjector,
      Provider<ProjectListContract.View> listViewProvider) {
    this.projectListPresenterMembersInjector = projectListPresenterMembersInjector;
    this.listViewProvider = listViewProvider;
  }

  @Override
  public ProjectListPresenter get() {
    // The view is fetched and the constructor runs before injectMembers, so the injected fields
    // are still unset while the constructor executes.
    return MembersInjectors.injectMembers(
        projectListPresenterMembersInjector, new ProjectListPresenter(listViewProvider.get()));
  }

  public static Factory<ProjectListPresenter> create(
      MembersInjector<ProjectListPresenter> projectListPresenterMembersInjector,
      Provider<ProjectListContract.View> listViewProvider) {
    return new ProjectListPresenter_Factory(projectListPresenterMembersInjector, listViewProvider);
  }
}
