/*
 * Fills a ProjectDetailPresenter's injected members from four providers. The application and the
 * base presenter methods go through BasePresenter_MembersInjector, and the dynamic repository goes
 * through AppBasePresenter_MembersInjector. The project and user info repositories are assigned
 * directly to fields. The constructor and create only store the providers; nothing is fetched
 * until injectMembers runs.
 */
package com.evratix.thinksnsplus.modules.project.detail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ProjectRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectDetailPresenter_MembersInjector
    implements MembersInjector<ProjectDetailPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  public final Provider<ProjectRepository> projectRepositoryProvider;

  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public ProjectDetailPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<ProjectRepository> projectRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
    this.projectRepositoryProvider = projectRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public void injectMembers(ProjectDetailPresenter instance) {
    // The null check comes before any provider is asked for a value, so a null instance causes no
    // provider calls.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The application is set first, then the injected methods run. Those methods run before the
    // three repositories below are assigned in this call.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
    // runs the base presenter's injected methods
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, dynamicRepositoryProvider);
    // Direct assignment from this class means these two fields are not private and are visible
    // within this package.
    instance.mProjectRepository = projectRepositoryProvider.get();
    instance.mUserInfoRepository = userInfoRepositoryProvider.get();
  }

  /**
   * Parameters come in the same order that DaggerProjectDetailComponent passes them.
   */
  public static MembersInjector<ProjectDetailPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<ProjectRepository> projectRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return
        new ProjectDetailPresenter_MembersInjector(
            applicationProvider, dynamicRepositoryProvider, projectRepositoryProvider, userInfoRepositoryProvider);
  }
}
