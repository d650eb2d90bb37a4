/*
 * Creates an ApplySetPresenter: the view goes to the constructor, and then the members injector
 * fills in the inherited fields. Each get makes a new object. Caching happens only where a caller
 * wraps this factory, as DaggerApplySetComponent does with DoubleCheck.
 */
package com.evratix.thinksnsplus.modules.conference.apply_set;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ApplySetPresenter_Factory implements Factory<ApplySetPresenter> {
  public final MembersInjector<ApplySetPresenter> membersInjector;

  public final Provider<ApplySetContract.View> viewProvider;

  public ApplySetPresenter_Factory(
      MembersInjector<ApplySetPresenter> membersInjector,
      Provider<ApplySetContract.View> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public ApplySetPresenter get() {
    // MembersInjectors.injectMembers returns the same instance it injected, so the caller receives
    // a presenter with all its fields set.
    return MembersInjectors.injectMembers(membersInjector, new ApplySetPresenter(viewProvider.get()));
  }

  public static Factory<ApplySetPresenter> create(
      MembersInjector<ApplySetPresenter> membersInjector,
      Provider<ApplySetContract.View> viewProvider) {
    return new ApplySetPresenter_Factory(membersInjector, viewProvider);
  }
}
