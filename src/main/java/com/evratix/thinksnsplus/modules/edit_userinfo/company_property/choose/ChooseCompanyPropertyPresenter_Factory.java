/*
 * Builds a ChooseCompanyPropertyPresenter. It constructs the presenter with the view from the view
 * provider, then runs the members injector on it. create and the constructor only store the two
 * arguments. Work happens in get.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.company_property.choose;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChooseCompanyPropertyPresenter_Factory implements Factory<ChooseCompanyPropertyPresenter> {
  public final MembersInjector<ChooseCompanyPropertyPresenter> membersInjector;

  public final Provider<ChooseCompanyPropertyContract.View> viewProvider;

  public ChooseCompanyPropertyPresenter_Factory(MembersInjector<ChooseCompanyPropertyPresenter> membersInjector, Provider<ChooseCompanyPropertyContract.View> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public ChooseCompanyPropertyPresenter get() {
    // Field injection follows construction, so the repositories and Application are still unset
    // inside the presenter's constructor. The same instance is returned after injection.
    return MembersInjectors.injectMembers(membersInjector, new ChooseCompanyPropertyPresenter(viewProvider.get()));
  }

  public static Factory<ChooseCompanyPropertyPresenter> create(MembersInjector<ChooseCompanyPropertyPresenter> membersInjector, Provider<ChooseCompanyPropertyContract.View> viewProvider) {
    return new ChooseCompanyPropertyPresenter_Factory(membersInjector, viewProvider);
  }
}
