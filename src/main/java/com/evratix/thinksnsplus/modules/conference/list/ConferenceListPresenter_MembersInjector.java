/*
 * Fills the injected fields of a conference list presenter from four providers. The application
 * and the BaseDynamicRepository go in first, through the shared base-presenter injectors. Then the
 * presenter's own conference and user info repositories are assigned directly, with each provider
 * read once per call.
 */
package com.evratix.thinksnsplus.modules.conference.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ConferenceRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConferenceListPresenter_MembersInjector implements MembersInjector<ConferenceListPresenter> {
  public final Provider<Application> applicationProvider;
  public final Provider<BaseDynamicRepository> repositoryProvider;

  public final Provider<ConferenceRepository> conferenceRepositoryProvider;

  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public ConferenceListPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> repositoryProvider,
      Provider<ConferenceRepository> conferenceRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.conferenceRepositoryProvider = conferenceRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public void injectMembers(ConferenceListPresenter instance) {
    // A null presenter fails fast with NullPointerException before any provider is read, so no
    // dependency is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injectors run first, so the inherited members are already in place by the time the
    // two repository fields are set.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, repositoryProvider);
    // Because these are direct assignments, mConferenceRepository and mUserInfoRepository must
    // stay visible to this package; making them private would stop this from compiling.
    instance.mConferenceRepository = conferenceRepositoryProvider.get();
    instance.mUserInfoRepository = userInfoRepositoryProvider.get();
  }

  public static MembersInjector<ConferenceListPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> repositoryProvider,
      Provider<ConferenceRepository> conferenceRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new ConferenceListPresenter_MembersInjector(
        applicationProvider, repositoryProvider, conferenceRepositoryProvider, userInfoRepositoryProvider);
  }
}
