/*
 * Used after a ProjectListPresenter has been constructed, to set its dependencies from four
 * providers held since creation. Nothing is cached, so each injectMembers call asks every provider
 * again. Callers obtain an instance through create, which only passes the providers on to the
 * constructor.
 */
package com.evratix.thinksnsplus.modules.project.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ProjectRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the fields ProjectListPresenter inherits, then its own mProjectRepository and
 * mUserInfoRepository.
 */
public final class ProjectListPresenter_MembersInjector implements MembersInjector<ProjectListPresenter> {
  /**
   * Source for the base presenter's Application field.
   */
  public final Provider<Application> applicationProvider;

  /**
   * Source for the dynamic repository field set by the app-level base presenter's injector.
   */
  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<ProjectRepository> projectRepositoryProvider;

  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public ProjectListPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ProjectRepository> projectRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.projectRepositoryProvider = projectRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  public static MembersInjector<ProjectListPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ProjectRepository> projectRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new ProjectListPresenter_MembersInjector(
        applicationProvider, baseDynamicRepositoryProvider, projectRepositoryProvider, userInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(ProjectListPresenter instance) {
    // Rejects a null target before touching any provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
    // Base-class injected methods run after the Application is set and before any subclass field,
    // so they cannot rely on the repositories set below.
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider);
    // The two own fields are plain assignments from their providers; a provider returning null is
    // stored as null, since nothing checks it here.
    instance.mProjectRepository = projectRepositoryProvider.get();
    instance.mUserInfoRepository = userInfoRepositoryProvider.get();
  }
}
