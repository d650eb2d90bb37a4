/*
 * Sets MainJingfuFragment's mMainJingfuPresenter from the presenter provider each time
 * injectMembers runs. DaggerMainJingfuComponent.inject calls this with its own presenter provider.
 */
package com.evratix.thinksnsplus.modules.home.main;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainJingfuFragment_MembersInjector implements MembersInjector<MainJingfuFragment> {
  public final Provider<MainJingfuPresenter> presenterProvider;

  public MainJingfuFragment_MembersInjector(Provider<MainJingfuPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainJingfuFragment> create(Provider<MainJingfuPresenter> presenterProvider) {
    return new MainJingfuFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MainJingfuFragment instance) {
    // A null fragment throws before the provider is asked, so no presenter is built for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMainJingfuPresenter = presenterProvider.get();
  }
}
