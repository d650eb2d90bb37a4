/*
 * Completes a MineProjectListPresenter after its constructor: the base classes' Application,
 * injected methods and dynamic repository are set first, then the user info and project
 * repositories. Four providers are captured at creation and queried on every injectMembers call,
 * so nothing is remembered between calls.
 */
package com.evratix.thinksnsplus.modules.project.mine;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ProjectRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the fields MineProjectListPresenter inherits, then its own mUserInfoRepository and
 * mProjectRepository.
 */
public final class MineProjectListPresenter_MembersInjector implements MembersInjector<MineProjectListPresenter> {
  /**
   * Source for the base presenter's Application field.
   */
  public final Provider<Application> applicationProvider;

  /**
   * Source for the dynamic repository field set by the app-level base presenter's injector.
   */
  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public final Provider<ProjectRepository> projectRepositoryProvider;

  public MineProjectListPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<ProjectRepository> projectRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.projectRepositoryProvider = projectRepositoryProvider;
  }

  public static MembersInjector<MineProjectListPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<ProjectRepository> projectRepositoryProvider) {
    return new MineProjectListPresenter_MembersInjector(
        applicationProvider, baseDynamicRepositoryProvider, userInfoRepositoryProvider, projectRepositoryProvider);
  }

  @Override
  public void injectMembers(MineProjectListPresenter instance) {
    // A null target throws NullPointerException before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
    // Base-class injected methods run once the Application is in place but before the
    // repositories, so they can use only what is set above this line.
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider);
    // Unlike ProjectListPresenter's injector, this one assigns the user info repository before the
    // project repository; both are stored without a null check.
    instance.mUserInfoRepository = userInfoRepositoryProvider.get();
    instance.mProjectRepository = projectRepositoryProvider.get();
  }
}
