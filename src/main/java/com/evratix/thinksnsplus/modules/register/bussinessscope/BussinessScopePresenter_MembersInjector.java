/*
 * Fills a BussinessScopePresenter after construction. The three base-class members from
 * BasePresenter and AppBasePresenter go in first, then its own followFansDao and
 * userInfoRepository fields. Each of the four providers is read once per injectMembers call, at
 * call time. The component creates this injector with its providers, and the presenter factory
 * runs it on every new presenter.
 */
package com.evratix.thinksnsplus.modules.register.bussinessscope;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.local.FollowFansBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BussinessScopePresenter_MembersInjector implements MembersInjector<BussinessScopePresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  /**
   * Source of the follow/fans DAO; whether each get returns a new DAO depends on how the component
   * built this provider.
   */
  public final Provider<FollowFansBeanGreenDaoImpl> followFansBeanGreenDaoImplProvider;

  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public BussinessScopePresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<FollowFansBeanGreenDaoImpl> followFansBeanGreenDaoImplProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.followFansBeanGreenDaoImplProvider = followFansBeanGreenDaoImplProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  public static MembersInjector<BussinessScopePresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<FollowFansBeanGreenDaoImpl> followFansBeanGreenDaoImplProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new BussinessScopePresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, followFansBeanGreenDaoImplProvider, userInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(BussinessScopePresenter instance) {
    // The null check comes first, so a bad call fails with a clear message before any dependency
    // is created.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider);
    // The presenter's own fields are assigned directly, so they must stay non-private and in this
    // package. They are set after the base-class members.
    instance.followFansDao = followFansBeanGreenDaoImplProvider.get();
    instance.userInfoRepository = userInfoRepositoryProvider.get();
  }
}
