/*
 * Fills a CreateShellActivity's injectable members by passing it, with the stored presenter
 * provider, to BaseActivity_MembersInjector.injectPresenter, so presenter wiring follows the
 * shared base-activity path. The static create method and the constructor only keep that provider
 * for later calls.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.erji_type.shell;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateShellActivity_MembersInjector
    implements MembersInjector<CreateShellActivity> {
  public final Provider<CreateShellPresenter> presenterProvider;

  public CreateShellActivity_MembersInjector(Provider<CreateShellPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateShellActivity> create(
      Provider<CreateShellPresenter> presenterProvider) {
    return new CreateShellActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CreateShellActivity instance) {
    // A null target fails fast with NullPointerException, before the helper or the provider is
    // involved.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
