/*
 * Fills the injected members of a ServingMainPresenter after it has been built. The three
 * providers are taken once, at construction, and injectMembers reads them in a fixed order: first
 * the base presenter's members, then the app base presenter's repository, then the presenter's own
 * serving repository field.
 */
package com.evratix.thinksnsplus.modules.serving.main;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ServingRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServingMainPresenter_MembersInjector implements MembersInjector<ServingMainPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<ServingRepository> servingRepositoryProvider;

  public ServingMainPresenter_MembersInjector(Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<ServingRepository> servingRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.servingRepositoryProvider = servingRepositoryProvider;
  }

  /**
   * A static factory that does the same as the constructor, so callers can build the injector from
   * the three providers without naming the class.
   */
  public static MembersInjector<ServingMainPresenter> create(Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<ServingRepository> servingRepositoryProvider) {
    return new ServingMainPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, servingRepositoryProvider);
  }

  @Override
  public void injectMembers(ServingMainPresenter instance) {
    // A null instance fails at once with a NullPointerException, before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base presenter's application is set first, and injectMethods runs right after it, so the
    // method-injection step already sees the application.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider);
    // get() is called on each injection, so each presenter gets whatever the provider hands out at
    // that moment.
    instance.mServingRepository = servingRepositoryProvider.get();
  }
}
