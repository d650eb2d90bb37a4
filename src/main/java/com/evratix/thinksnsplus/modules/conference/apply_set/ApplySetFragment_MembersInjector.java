/*
 * Sets ApplySetFragment.presenter directly from a presenter provider, after refusing a null
 * fragment.
 */
package com.evratix.thinksnsplus.modules.conference.apply_set;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplySetFragment_MembersInjector implements MembersInjector<ApplySetFragment> {
  public final Provider<ApplySetPresenter> presenterProvider;

  public ApplySetFragment_MembersInjector(Provider<ApplySetPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ApplySetFragment> create(
      Provider<ApplySetPresenter> presenterProvider) {
    return new ApplySetFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ApplySetFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // In DaggerApplySetComponent this provider is wrapped in DoubleCheck, so every injection
    // through one component gets the same presenter.
    instance.presenter = presenterProvider.get();
  }
}
