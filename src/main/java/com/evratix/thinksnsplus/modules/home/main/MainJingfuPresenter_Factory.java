/*
 * Builds a new MainJingfuPresenter on every get and never reuses one. The View from viewProvider
 * goes into the constructor, and then membersInjector fills the presenter's injected fields.
 */
package com.evratix.thinksnsplus.modules.home.main;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainJingfuPresenter_Factory implements Factory<MainJingfuPresenter> {
  public final MembersInjector<MainJingfuPresenter> membersInjector;

  public final Provider<MainJingfuContact.View> viewProvider;

  public MainJingfuPresenter_Factory(MembersInjector<MainJingfuPresenter> membersInjector, Provider<MainJingfuContact.View> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public MainJingfuPresenter get() {
    // Field injection runs after construction on the same object, so the returned presenter has
    // both its View and its injected fields set.
    return MembersInjectors.injectMembers(membersInjector, new MainJingfuPresenter(viewProvider.get()));
  }

  public static Factory<MainJingfuPresenter> create(MembersInjector<MainJingfuPresenter> membersInjector, Provider<MainJingfuContact.View> viewProvider) {
    return new MainJingfuPresenter_Factory(membersInjector, viewProvider);
  }
}
