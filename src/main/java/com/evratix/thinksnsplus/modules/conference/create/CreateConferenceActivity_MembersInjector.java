/*
 * Gives a CreateConferenceActivity its presenter: the component supplies a provider of
 * CreateConferencePresenter, and injectMembers hands the activity and that provider together to
 * BaseActivity_MembersInjector.injectPresenter.
 */
package com.evratix.thinksnsplus.modules.conference.create;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateConferenceActivity_MembersInjector implements MembersInjector<CreateConferenceActivity> {
  public final Provider<CreateConferencePresenter> presenterProvider;

  public CreateConferenceActivity_MembersInjector(Provider<CreateConferencePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateConferenceActivity> create(Provider<CreateConferencePresenter> presenterProvider) {
    return new CreateConferenceActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CreateConferenceActivity instance) {
    // A null activity is rejected with NullPointerException before the presenter provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
