/*
 * Fills a CooperationDetailPresenter's injected fields. The application and BaseDynamicRepository
 * go in through the shared base-presenter injectors, then mConferenceRepository is set by direct
 * assignment. The steps are the same as in the conference main presenter's injector.
 */
package com.evratix.thinksnsplus.modules.cooperation_agency.detail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ConferenceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CooperationDetailPresenter_MembersInjector implements MembersInjector<CooperationDetailPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  /**
   * This provider sits alongside the base providers because this presenter, unlike
   * ContactUsPresenter, also takes a conference repository.
   */
  public final Provider<ConferenceRepository> conferenceRepositoryProvider;

  public CooperationDetailPresenter_MembersInjector(Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<ConferenceRepository> conferenceRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.conferenceRepositoryProvider = conferenceRepositoryProvider;
  }

  public static MembersInjector<CooperationDetailPresenter> create(Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<ConferenceRepository> conferenceRepositoryProvider) {
    return new CooperationDetailPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, conferenceRepositoryProvider);
  }

  @Override
  public void injectMembers(CooperationDetailPresenter instance) {
    // A null presenter throws before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members are set first, so mConferenceRepository is the last field to be filled.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider);
    // Direct assignment requires mConferenceRepository to be visible in this package. The provider
    // is read once for each presenter injected.
    instance.mConferenceRepository = conferenceRepositoryProvider.get();
  }
}
