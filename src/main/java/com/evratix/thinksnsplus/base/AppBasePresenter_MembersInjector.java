/*
 * Sets an AppBasePresenter's injected baseDynamicRepository from its provider; the presenter's
 * other repositories come from the AppComponent in its constructor.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import javax.inject.Provider;

/**
 * The members of AppBasePresenter that the presenters' injectors fill.
 */
public final class AppBasePresenter_MembersInjector {
  private AppBasePresenter_MembersInjector() {
  }

  public static void injectBaseDynamicRepository(AppBasePresenter instance, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    instance.baseDynamicRepository = baseDynamicRepositoryProvider.get();
  }
}
