/*
 * Sets a PersonalCenterContainerFragment's presenter field from the provider it was created with.
 */
package com.evratix.thinksnsplus.modules.personal_center.container;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalCenterContainerFragment_MembersInjector implements MembersInjector<PersonalCenterContainerFragment> {
  public final Provider<PersonalCenterContainerPresenter> presenterProvider;

  public PersonalCenterContainerFragment_MembersInjector(Provider<PersonalCenterContainerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PersonalCenterContainerFragment> create(Provider<PersonalCenterContainerPresenter> presenterProvider) {
    return new PersonalCenterContainerFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PersonalCenterContainerFragment instance) {
    // A null fragment fails at once with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly, so it must not be private. With the component's cached
    // provider, every injection gets the same presenter.
    instance.presenter = presenterProvider.get();
  }
}
