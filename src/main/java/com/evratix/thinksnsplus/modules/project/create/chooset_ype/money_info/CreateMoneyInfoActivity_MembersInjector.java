/*
 * Injects a CreateMoneyInfoActivity by passing it, with the stored presenter provider, to
 * BaseActivity_MembersInjector.injectPresenter. create and the constructor only keep that provider
 * for later calls.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.money_info;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateMoneyInfoActivity_MembersInjector
    implements MembersInjector<CreateMoneyInfoActivity> {
  public final Provider<CreateMoneyInfoPresenter> presenterProvider;

  public CreateMoneyInfoActivity_MembersInjector(
      Provider<CreateMoneyInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateMoneyInfoActivity> create(
      Provider<CreateMoneyInfoPresenter> presenterProvider) {
    return new CreateMoneyInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CreateMoneyInfoActivity instance) {
    // Null is rejected with NullPointerException before the helper or the provider is involved.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
