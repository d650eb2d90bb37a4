/*
 * Creates info list presenters. Each get builds a new presenter around the view from viewProvider,
 * then fills its injected fields through the members injector before returning it.
 */
package com.evratix.thinksnsplus.modules.infomation.list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InfoListPresenter_Factory implements Factory<InfoListPresenter> {
  public final MembersInjector<InfoListPresenter> membersInjector;

  public final Provider<InfoListContract.View> viewProvider;

  public InfoListPresenter_Factory(MembersInjector<InfoListPresenter> membersInjector, Provider<InfoListContract.View> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public InfoListPresenter get() {
    // Injection happens after construction. infoRepository and the base fields are therefore unset
    // inside the constructor and usable only from later calls.
    return MembersInjectors.injectMembers(membersInjector, new InfoListPresenter(viewProvider.get()));
  }

  public static Factory<InfoListPresenter> create(MembersInjector<InfoListPresenter> membersInjector, Provider<InfoListContract.View> viewProvider) {
    return new InfoListPresenter_Factory(membersInjector, viewProvider);
  }
}
