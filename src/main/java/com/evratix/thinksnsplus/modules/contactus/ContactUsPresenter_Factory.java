/*
 * Builds a ContactUsPresenter by constructing it with the view from viewProvider, then letting
 * membersInjector fill the rest.
 */
package com.evratix.thinksnsplus.modules.contactus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ContactUsPresenter_Factory implements Factory<ContactUsPresenter> {
  public final MembersInjector<ContactUsPresenter> membersInjector;

  public final Provider<ContactUsContract.View> viewProvider;

  public ContactUsPresenter_Factory(MembersInjector<ContactUsPresenter> membersInjector, Provider<ContactUsContract.View> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public ContactUsPresenter get() {
    // Each get constructs a new presenter. Its injected fields are still unset during the
    // constructor, which can therefore rely only on the view.
    return MembersInjectors.injectMembers(membersInjector, new ContactUsPresenter(viewProvider.get()));
  }

  public static Factory<ContactUsPresenter> create(MembersInjector<ContactUsPresenter> membersInjector, Provider<ContactUsContract.View> viewProvider) {
    return new ContactUsPresenter_Factory(membersInjector, viewProvider);
  }
}
