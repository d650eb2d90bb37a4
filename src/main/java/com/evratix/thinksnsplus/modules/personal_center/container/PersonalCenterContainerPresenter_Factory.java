/*
 * Creates a PersonalCenterContainerPresenter in two steps: the constructor takes the view from
 * viewProvider, then membersInjector fills the presenter's injected fields. No instance is kept
 * here, so each get call builds a fresh presenter.
 */
package com.evratix.thinksnsplus.modules.personal_center.container;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PersonalCenterContainerPresenter_Factory implements Factory<PersonalCenterContainerPresenter> {
  public final MembersInjector<PersonalCenterContainerPresenter> membersInjector;

  public final Provider<PersonalCenterContainerContract.View> viewProvider;

  public PersonalCenterContainerPresenter_Factory(MembersInjector<PersonalCenterContainerPresenter> membersInjector, Provider<PersonalCenterContainerContract.View> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public PersonalCenterContainerPresenter get() {
    // Construction must come first because field injection needs a live object; injectMembers
    // hands back that same instance once it is filled.
    return MembersInjectors.injectMembers(membersInjector, new PersonalCenterContainerPresenter(viewProvider.get()));
  }

  public static Factory<PersonalCenterContainerPresenter> create(MembersInjector<PersonalCenterContainerPresenter> membersInjector, Provider<PersonalCenterContainerContract.View> viewProvider) {
    return new PersonalCenterContainerPresenter_Factory(membersInjector, viewProvider);
  }
}
