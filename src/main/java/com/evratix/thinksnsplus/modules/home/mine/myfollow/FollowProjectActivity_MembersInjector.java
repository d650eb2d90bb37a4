/*
 * Injects a FollowProjectActivity by giving the presenter provider to the base activity's
 * injector, which sets the presenter; create is the entry point the component uses.
 */
package com.evratix.thinksnsplus.modules.home.mine.myfollow;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowProjectActivity_MembersInjector implements MembersInjector<FollowProjectActivity> {
  public final Provider<FollowProjectPresenter> presenterProvider;

  public FollowProjectActivity_MembersInjector(Provider<FollowProjectPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FollowProjectActivity> create(Provider<FollowProjectPresenter> presenterProvider) {
    return new FollowProjectActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FollowProjectActivity instance) {
    // Null is rejected explicitly so the failure names the cause instead of surfacing inside the
    // base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set through BaseActivity's injector, which takes the provider itself, so
    // the component's cached presenter is what lands on the activity.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
