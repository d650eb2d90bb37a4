/*
 * Fills a ContactUsPresenter through the shared base-presenter injectors only, supplying the
 * application and the BaseDynamicRepository. Unlike the conference presenters' injectors, it
 * assigns no presenter-specific field directly.
 */
package com.evratix.thinksnsplus.modules.contactus;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactUsPresenter_MembersInjector implements MembersInjector<ContactUsPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public ContactUsPresenter_MembersInjector(Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
  }

  public static MembersInjector<ContactUsPresenter> create(Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    return new ContactUsPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(ContactUsPresenter instance) {
    // A null presenter throws before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The application goes in and BasePresenter_MembersInjector.injectMethods runs before the
    // repository is handed over, in the same order as the other presenter injectors.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider);
  }
}
