/*
 * Fills the injected fields of a CreateConferencePresenter after it has been constructed. It holds
 * four providers. injectMembers sets the application and runs the setup step through
 * BasePresenter_MembersInjector, then sets the dynamic repository through
 * AppBasePresenter_MembersInjector. Last, it assigns the presenter's own upload and conference
 * repository fields directly from their providers.
 */
package com.evratix.thinksnsplus.modules.conference.create;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ConferenceRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateConferencePresenter_MembersInjector implements MembersInjector<CreateConferencePresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  public final Provider<UpLoadRepository> upLoadRepositoryProvider;

  public final Provider<ConferenceRepository> conferenceRepositoryProvider;

  /**
   * The providers are stored as given and are not called here. Each one is first asked for a value
   * inside injectMembers.
   */
  public CreateConferencePresenter_MembersInjector(Provider<Application> applicationProvider, Provider<BaseDynamicRepository> dynamicRepositoryProvider, Provider<UpLoadRepository> upLoadRepositoryProvider, Provider<ConferenceRepository> conferenceRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
    this.upLoadRepositoryProvider = upLoadRepositoryProvider;
    this.conferenceRepositoryProvider = conferenceRepositoryProvider;
  }

  public static MembersInjector<CreateConferencePresenter> create(Provider<Application> applicationProvider, Provider<BaseDynamicRepository> dynamicRepositoryProvider, Provider<UpLoadRepository> upLoadRepositoryProvider, Provider<ConferenceRepository> conferenceRepositoryProvider) {
    return new CreateConferencePresenter_MembersInjector(applicationProvider, dynamicRepositoryProvider, upLoadRepositoryProvider, conferenceRepositoryProvider);
  }

  /**
   * Order matters. The application is assigned before injectMethods runs, so that setup step sees it
   * in place. Moving injectMethods above it would call setup while the application is still unset.
   */
  @Override
  public void injectMembers(CreateConferencePresenter instance) {
    // A null presenter fails with NullPointerException before any provider is called, so no
    // repository is obtained for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
    BasePresenter_MembersInjector.injectMethods(instance);
    // The dynamic repository is passed on as a provider, not as an instance, and the base injector
    // does the rest.
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, dynamicRepositoryProvider);
    // get() runs once per injection for each of these two fields. Whether the repository is new or
    // shared depends only on the provider passed in.
    instance.mUpLoadRepository = upLoadRepositoryProvider.get();
    instance.mConferenceRepository = conferenceRepositoryProvider.get();
  }
}
