/*
 * Fills the fields a FollowProjectPresenter inherits. injectMembers rejects null, sets the
 * Application through BasePresenter's injector, runs that base class's method injection, and then
 * sets the BaseDynamicRepository through AppBasePresenter's injector.
 */
package com.evratix.thinksnsplus.modules.home.mine.myfollow;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowProjectPresenter_MembersInjector implements MembersInjector<FollowProjectPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> repositoryProvider;

  public FollowProjectPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<FollowProjectPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> repositoryProvider) {
    return new FollowProjectPresenter_MembersInjector(applicationProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(FollowProjectPresenter instance) {
    // Null is rejected before any base injector runs, so no partial injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
    // Method injection runs after the application is set and takes no provider.
    BasePresenter_MembersInjector.injectMethods(instance);
    // The repository goes in last, after both BasePresenter steps.
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, repositoryProvider);
  }
}
