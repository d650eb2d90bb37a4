/*
 * Fills an InfoDetailPresenter's injected members in a fixed order. The application is set first,
 * then the base presenter's method injection runs, then the app-level dynamic repository. The
 * presenter's own comment DAO and info repository fields come last. Each provider is read once per
 * injectMembers call, so any caching depends on the provider passed in.
 */
package com.evratix.thinksnsplus.modules.infomation.detail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.InfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoDetailPresenter_MembersInjector
    implements MembersInjector<InfoDetailPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<DynamicCommentBeanGreenDaoImpl> commentBeanProvider;

  public final Provider<InfoRepository> infoRepositoryProvider;

  public InfoDetailPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<DynamicCommentBeanGreenDaoImpl> commentBeanProvider,
      Provider<InfoRepository> infoRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.commentBeanProvider = commentBeanProvider;
    this.infoRepositoryProvider = infoRepositoryProvider;
  }

  public static MembersInjector<InfoDetailPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<DynamicCommentBeanGreenDaoImpl> commentBeanProvider,
      Provider<InfoRepository> infoRepositoryProvider) {
    return new InfoDetailPresenter_MembersInjector(
        applicationProvider,
        baseDynamicRepositoryProvider,
        commentBeanProvider,
        infoRepositoryProvider);
  }

  @Override
  public void injectMembers(InfoDetailPresenter instance) {
    // Rejects null before any provider is read, so a failed call builds nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class steps run before the subclass fields. injectMethods runs after the application is
    // set, so whatever it does already sees that value.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, baseDynamicRepositoryProvider);
    // These two direct field writes run last; code run by injectMethods cannot rely on them being
    // set yet.
    instance.dynamicCommentBeanGreenDao = commentBeanProvider.get();
    instance.infoRepository = infoRepositoryProvider.get();
  }
}
