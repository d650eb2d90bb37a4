/*
 * Builds InfoContainerPresenter objects in two steps. It constructs a presenter around the view
 * from viewProvider, then hands it to membersInjector to fill its injected fields.
 */
package com.evratix.thinksnsplus.modules.infomation.container;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InfoContainerPresenter_Factory implements Factory<InfoContainerPresenter> {
  public final MembersInjector<InfoContainerPresenter> membersInjector;

  public final Provider<InfoMainContract.InfoContainerView> viewProvider;

  public InfoContainerPresenter_Factory(MembersInjector<InfoContainerPresenter> membersInjector, Provider<InfoMainContract.InfoContainerView> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public InfoContainerPresenter get() {
    // The constructor runs before injectMembers, so infoRepository and the base presenter's fields
    // are still unset while the constructor runs.
    return MembersInjectors.injectMembers(membersInjector, new InfoContainerPresenter(viewProvider.get()));
  }

  public static Factory<InfoContainerPresenter> create(MembersInjector<InfoContainerPresenter> membersInjector, Provider<InfoMainContract.InfoContainerView> viewProvider) {
    return new InfoContainerPresenter_Factory(membersInjector, viewProvider);
  }
}
