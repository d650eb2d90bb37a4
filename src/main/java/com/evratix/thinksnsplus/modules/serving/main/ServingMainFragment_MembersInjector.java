/*
 * Assigns ServingMainFragment.mServingMainPresenter from the presenter provider on each
 * injectMembers call.
 */
package com.evratix.thinksnsplus.modules.serving.main;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServingMainFragment_MembersInjector implements MembersInjector<ServingMainFragment> {
  public final Provider<ServingMainPresenter> presenterProvider;

  public ServingMainFragment_MembersInjector(Provider<ServingMainPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ServingMainFragment> create(Provider<ServingMainPresenter> presenterProvider) {
    return new ServingMainFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ServingMainFragment instance) {
    if (instance == null) {
      // Thrown for a null fragment before the provider is asked, so no presenter is constructed.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // With the uncached provider from DaggerServingMainComponent, each call stores a newly built
    // presenter.
    instance.mServingMainPresenter = presenterProvider.get();
  }
}
