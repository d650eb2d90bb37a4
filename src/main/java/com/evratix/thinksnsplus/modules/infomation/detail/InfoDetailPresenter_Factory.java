package com.evratix.thinksnsplus.modules.infomation.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds InfoDetailPresenter objects. It constructs each presenter around the view from
 * viewProvider, then passes it to membersInjector to fill its injected fields.
 */
public final class InfoDetailPresenter_Factory implements Factory<InfoDetailPresenter> {
  public final MembersInjector<InfoDetailPresenter> membersInjector;

  public final Provider<InfoDetailContract.View> viewProvider;

  public InfoDetailPresenter_Factory(MembersInjector<InfoDetailPresenter> membersInjector, Provider<InfoDetailContract.View> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public InfoDetailPresenter get() {
    // The injected fields, such as infoRepository, are set only after the constructor returns.
    return MembersInjectors.injectMembers(membersInjector, new InfoDetailPresenter(viewProvider.get()));
  }

  public static Factory<InfoDetailPresenter> create(MembersInjector<InfoDetailPresenter> membersInjector, Provider<InfoDetailContract.View> viewProvider) {
    return new InfoDetailPresenter_Factory(membersInjector, viewProvider);
  }
}
