/*
 * Injects a ProjectDetailActivity's presenter: the constructor stores the presenter provider, and
 * injectMembers rejects a null activity before handing that provider to the base activity
 * injector.
 */
package com.evratix.thinksnsplus.modules.project.detail;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectDetailActivity_MembersInjector
    implements MembersInjector<ProjectDetailActivity> {
  public final Provider<ProjectDetailPresenter> presenterProvider;

  public ProjectDetailActivity_MembersInjector(
      Provider<ProjectDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProjectDetailActivity> create(
      Provider<ProjectDetailPresenter> presenterProvider) {
    return new ProjectDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProjectDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed, not a presenter, so BaseActivity_MembersInjector decides when
    // get runs and a new presenter is built.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
