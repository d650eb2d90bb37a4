/*
 * Fills an IndustryListPresenter's injected fields from the base class down. It sets the base
 * presenter's Application and runs its injected methods, then sets AppBasePresenter's
 * BaseDynamicRepository, then this class's repository field. Each provider is asked once per call,
 * so the presenter gets whatever those providers hand out at that moment.
 */
package com.evratix.thinksnsplus.modules.conference.industry;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ConferenceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndustryListPresenter_MembersInjector implements MembersInjector<IndustryListPresenter> {
  public final Provider<Application> applicationProvider;
  public final Provider<BaseDynamicRepository> repositoryProvider;

  public final Provider<ConferenceRepository> conferenceRepositoryProvider;

  public IndustryListPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> repositoryProvider,
      Provider<ConferenceRepository> conferenceRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.conferenceRepositoryProvider = conferenceRepositoryProvider;
  }

  @Override
  public void injectMembers(IndustryListPresenter instance) {
    // A null presenter is refused before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
    // Runs after the Application field is set, so the base presenter's injected methods see it.
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, repositoryProvider);
    // Set last and straight on the field, so the constructor and anything run before injection
    // find repository unset. Each call asks the provider, which the component does not wrap in
    // DoubleCheck.
    instance.repository = conferenceRepositoryProvider.get();
  }

  public static MembersInjector<IndustryListPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> repositoryProvider,
      Provider<ConferenceRepository> conferenceRepositoryProvider) {
    return new IndustryListPresenter_MembersInjector(
        applicationProvider, repositoryProvider, conferenceRepositoryProvider);
  }
}
