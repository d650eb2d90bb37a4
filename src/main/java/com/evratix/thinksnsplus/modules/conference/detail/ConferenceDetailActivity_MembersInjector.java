/*
 * Gives a ConferenceDetailActivity its presenter: the component supplies a provider of
 * ConferenceDetailPresenter, and injectMembers passes the activity and that provider to
 * BaseActivity_MembersInjector.injectPresenter.
 */
package com.evratix.thinksnsplus.modules.conference.detail;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConferenceDetailActivity_MembersInjector implements MembersInjector<ConferenceDetailActivity> {
  public final Provider<ConferenceDetailPresenter> presenterProvider;

  public ConferenceDetailActivity_MembersInjector(Provider<ConferenceDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConferenceDetailActivity> create(Provider<ConferenceDetailPresenter> presenterProvider) {
    return new ConferenceDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConferenceDetailActivity instance) {
    // A null activity fails with NullPointerException before the presenter provider is involved.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
