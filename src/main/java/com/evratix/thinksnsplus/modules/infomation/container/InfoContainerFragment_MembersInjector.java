/*
 * Sets an InfoContainerFragment's presenter field from a provider. The component passes in its
 * cached provider, so every fragment injected through one component shares a presenter.
 */
package com.evratix.thinksnsplus.modules.infomation.container;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoContainerFragment_MembersInjector
    implements MembersInjector<InfoContainerFragment> {
  public final Provider<InfoContainerPresenter> presenterProvider;

  public InfoContainerFragment_MembersInjector(Provider<InfoContainerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InfoContainerFragment> create(
      Provider<InfoContainerPresenter> presenterProvider) {
    return new InfoContainerFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InfoContainerFragment instance) {
    // Rejects a null fragment before the provider is touched, so no presenter is built for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mInfoContainerPresenter = presenterProvider.get();
  }
}
