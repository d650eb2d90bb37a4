/*
 * Builds a CooperationListPresenter in two steps. First it constructs the presenter with a view
 * taken from the view provider. Then it runs the members injector on that new instance. The create
 * method and the constructor only store the two arguments; nothing is built until get.
 */
package com.evratix.thinksnsplus.modules.cooperation_agency.list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CooperationListPresenter_Factory implements Factory<CooperationListPresenter> {
  public final MembersInjector<CooperationListPresenter> membersInjector;

  public final Provider<CoopertaionListContract.View> viewProvider;

  public CooperationListPresenter_Factory(MembersInjector<CooperationListPresenter> membersInjector, Provider<CoopertaionListContract.View> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public CooperationListPresenter get() {
    // The constructor runs before field injection, so the injected repositories and Application
    // are still unset while the constructor runs. The returned object is the same instance after
    // injection.
    return MembersInjectors.injectMembers(membersInjector, new CooperationListPresenter(viewProvider.get()));
  }

  public static Factory<CooperationListPresenter> create(MembersInjector<CooperationListPresenter> membersInjector, Provider<CoopertaionListContract.View> viewProvider) {
    return new CooperationListPresenter_Factory(membersInjector, viewProvider);
  }
}
