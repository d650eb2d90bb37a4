/*
 * Injects a ContactUsActivity by passing its presenter provider to
 * BaseActivity_MembersInjector.injectPresenter. This class assigns no field itself, so the
 * presenter lands wherever the base activity injector puts it.
 */
package com.evratix.thinksnsplus.modules.contactus;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactUsActivity_MembersInjector implements MembersInjector<ContactUsActivity> {
  public final Provider<ContactUsPresenter> presenterProvider;

  public ContactUsActivity_MembersInjector(Provider<ContactUsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContactUsActivity> create(Provider<ContactUsPresenter> presenterProvider) {
    return new ContactUsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ContactUsActivity instance) {
    // A null activity throws before the provider is passed on, so no presenter is built for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
