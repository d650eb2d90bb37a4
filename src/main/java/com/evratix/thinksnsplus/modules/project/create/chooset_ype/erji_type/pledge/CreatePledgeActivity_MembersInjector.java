/*
 * Fills the presenter field of a CreatePledgeActivity by passing the activity and a presenter
 * provider to BaseActivity_MembersInjector.injectPresenter. The component builds one of these
 * through create and calls injectMembers from its inject method. The provider itself is handed on,
 * so how and when a presenter is obtained is decided by injectPresenter.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.erji_type.pledge;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreatePledgeActivity_MembersInjector implements MembersInjector<CreatePledgeActivity> {
  public final Provider<CreatePledgePresenter> presenterProvider;

  public CreatePledgeActivity_MembersInjector(
      Provider<CreatePledgePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreatePledgeActivity> create(
      Provider<CreatePledgePresenter> presenterProvider) {
    return new CreatePledgeActivity_MembersInjector(
        presenterProvider);
  }

  @Override
  public void injectMembers(CreatePledgeActivity instance) {
    // A null activity fails here with a NullPointerException, before the presenter provider is
    // used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }

}
