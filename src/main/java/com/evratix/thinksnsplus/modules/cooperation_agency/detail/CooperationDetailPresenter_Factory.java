/*
 * Builds a CooperationDetailPresenter by constructing it with the view from viewProvider and then
 * running membersInjector on the new instance.
 */
package com.evratix.thinksnsplus.modules.cooperation_agency.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CooperationDetailPresenter_Factory implements Factory<CooperationDetailPresenter> {
  public final MembersInjector<CooperationDetailPresenter> membersInjector;

  public final Provider<CooperationDetailContract.View> viewProvider;

  public CooperationDetailPresenter_Factory(MembersInjector<CooperationDetailPresenter> membersInjector, Provider<CooperationDetailContract.View> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public CooperationDetailPresenter get() {
    // There is no caching: every get builds a new presenter. Its injected fields, such as
    // mConferenceRepository, stay unset until the constructor has returned.
    return MembersInjectors.injectMembers(membersInjector, new CooperationDetailPresenter(viewProvider.get()));
  }

  public static Factory<CooperationDetailPresenter> create(MembersInjector<CooperationDetailPresenter> membersInjector, Provider<CooperationDetailContract.View> viewProvider) {
    return new CooperationDetailPresenter_Factory(membersInjector, viewProvider);
  }
}
