/*
 * Creates CreateMoneyInfoPresenter objects: each get() constructs a new presenter with the view
 * from viewProvider, then runs membersInjector over it and returns that same presenter.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.money_info;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CreateMoneyInfoPresenter_Factory
    implements Factory<CreateMoneyInfoPresenter> {
  public final MembersInjector<CreateMoneyInfoPresenter> membersInjector;

  public final Provider<CreateMoneyInfoContract.View> viewProvider;

  public CreateMoneyInfoPresenter_Factory(
      MembersInjector<CreateMoneyInfoPresenter> membersInjector,
      Provider<CreateMoneyInfoContract.View> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public CreateMoneyInfoPresenter get() {
    // Constructor injection comes first, so inside the CreateMoneyInfoPresenter constructor
    // mProjectRepository and the base-class members have not been set yet. They arrive only after
    // it returns.
    return MembersInjectors.injectMembers(
        membersInjector, new CreateMoneyInfoPresenter(viewProvider.get()));
  }

  public static Factory<CreateMoneyInfoPresenter> create(
      MembersInjector<CreateMoneyInfoPresenter> membersInjector,
      Provider<CreateMoneyInfoContract.View> viewProvider) {
    return new CreateMoneyInfoPresenter_Factory(membersInjector, viewProvider);
  }
}
