/*
 * Fills in the presenter of a ConferenceApplyActivity after the activity has been created.
 * injectMembers rejects a null activity, then passes the activity and the presenter provider on to
 * BaseActivity_MembersInjector.injectPresenter.
 */
package com.evratix.thinksnsplus.modules.conference.apply;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConferenceApplyActivity_MembersInjector implements MembersInjector<ConferenceApplyActivity> {
  public final Provider<ConferenceApplyPresenter> presenterProvider;

  public ConferenceApplyActivity_MembersInjector(
      Provider<ConferenceApplyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConferenceApplyActivity> create(
      Provider<ConferenceApplyPresenter> presenterProvider) {
    return new ConferenceApplyActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConferenceApplyActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is passed on, not a presenter. With DaggerConferenceApplyComponent's wiring,
    // each get on it builds a new ConferenceApplyPresenter, because that provider has no
    // DoubleCheck around it.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
