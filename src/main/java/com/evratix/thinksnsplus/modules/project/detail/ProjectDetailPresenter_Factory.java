/*
 * Creates a ProjectDetailPresenter by calling its constructor with the view from viewProvider,
 * then runs the members injector on the new instance before returning it. Each get builds a new
 * presenter and asks the view provider again.
 */
package com.evratix.thinksnsplus.modules.project.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProjectDetailPresenter_Factory implements Factory<ProjectDetailPresenter> {
  public final MembersInjector<ProjectDetailPresenter> membersInjector;

  public final Provider<ProjectDetailContract.View> viewProvider;

  public ProjectDetailPresenter_Factory(
      MembersInjector<ProjectDetailPresenter> membersInjector,
      Provider<ProjectDetailContract.View> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public ProjectDetailPresenter get() {
    // The constructor runs before injection, so while the constructor runs, mProjectRepository,
    // mUserInfoRepository and the other injected members are not yet set.
    return MembersInjectors.injectMembers(membersInjector, new ProjectDetailPresenter(viewProvider.get()));
  }

  public static Factory<ProjectDetailPresenter> create(
      MembersInjector<ProjectDetailPresenter> membersInjector,
      Provider<ProjectDetailContract.View> viewProvider) {
    return new ProjectDetailPresenter_Factory(membersInjector, viewProvider);
  }
}
