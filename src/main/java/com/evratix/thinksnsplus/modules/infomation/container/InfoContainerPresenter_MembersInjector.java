/*
 * Fills a new InfoContainerPresenter's injected fields from three providers. It covers the fields
 * of its base presenters as well as its own. injectMembers sets them in this order: the
 * application, then the base presenter's method injection, then the base dynamic repository, then
 * infoRepository.
 */
package com.evratix.thinksnsplus.modules.infomation.container;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.InfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoContainerPresenter_MembersInjector implements MembersInjector<InfoContainerPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<InfoRepository> infoRepositoryProvider;

  public InfoContainerPresenter_MembersInjector(Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<InfoRepository> infoRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.infoRepositoryProvider = infoRepositoryProvider;
  }

  public static MembersInjector<InfoContainerPresenter> create(Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<InfoRepository> infoRepositoryProvider) {
    return new InfoContainerPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, infoRepositoryProvider);
  }

  @Override
  public void injectMembers(InfoContainerPresenter instance) {
    // The null check comes first, so no provider is asked for a value when there is nothing to
    // inject into.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base classes' members come first, so the base presenter's state is in place before this
    // class's own field is set.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider);
    // Each call asks the provider again, so every injected presenter gets whatever instance
    // infoRepositoryProvider hands out.
    instance.infoRepository = infoRepositoryProvider.get();
  }
}
