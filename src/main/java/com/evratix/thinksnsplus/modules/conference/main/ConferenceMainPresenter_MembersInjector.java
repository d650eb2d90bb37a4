/*
 * Fills a conference main presenter's injected fields. The application and BaseDynamicRepository
 * go in through the shared base-presenter injectors, then mConferenceRepository is assigned
 * directly. The steps match the conference list presenter's injector, minus the user info
 * repository.
 */
package com.evratix.thinksnsplus.modules.conference.main;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ConferenceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConferenceMainPresenter_MembersInjector implements MembersInjector<ConferenceMainPresenter> {
  public final Provider<Application> applicationProvider;
  public final Provider<BaseDynamicRepository> repositoryProvider;

  public final Provider<ConferenceRepository> conferenceRepositoryProvider;

  public ConferenceMainPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> repositoryProvider,
      Provider<ConferenceRepository> conferenceRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.conferenceRepositoryProvider = conferenceRepositoryProvider;
  }

  @Override
  public void injectMembers(ConferenceMainPresenter instance) {
    // A null instance throws before any provider is read, so no dependency is built for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members go in first, so the conference repository is the last field set and the only
    // one assigned in this class.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, repositoryProvider);
    // This is a direct field write, so mConferenceRepository must not be private. The provider is
    // read once per injection.
    instance.mConferenceRepository = conferenceRepositoryProvider.get();
  }

  public static MembersInjector<ConferenceMainPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> repositoryProvider,
      Provider<ConferenceRepository> conferenceRepositoryProvider) {
    return new ConferenceMainPresenter_MembersInjector(
        applicationProvider, repositoryProvider, conferenceRepositoryProvider);
  }
}
