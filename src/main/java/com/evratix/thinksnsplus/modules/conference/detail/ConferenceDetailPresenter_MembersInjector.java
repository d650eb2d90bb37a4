/*
 * Completes a ConferenceDetailPresenter after construction, using three providers. injectMembers
 * sets the application, runs the setup step through BasePresenter_MembersInjector and sets the
 * dynamic repository through AppBasePresenter_MembersInjector. It then assigns the presenter's
 * conference repository field from its provider. Unlike the create-screen injector, it has no
 * upload repository.
 */
package com.evratix.thinksnsplus.modules.conference.detail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ConferenceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConferenceDetailPresenter_MembersInjector implements MembersInjector<ConferenceDetailPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  public final Provider<ConferenceRepository> conferenceRepositoryProvider;

  /**
   * The providers are only stored here. None is called until injectMembers runs.
   */
  public ConferenceDetailPresenter_MembersInjector(Provider<Application> applicationProvider, Provider<BaseDynamicRepository> dynamicRepositoryProvider, Provider<ConferenceRepository> conferenceRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
    this.conferenceRepositoryProvider = conferenceRepositoryProvider;
  }

  public static MembersInjector<ConferenceDetailPresenter> create(Provider<Application> applicationProvider, Provider<BaseDynamicRepository> dynamicRepositoryProvider, Provider<ConferenceRepository> conferenceRepositoryProvider) {
    return new ConferenceDetailPresenter_MembersInjector(applicationProvider, dynamicRepositoryProvider, conferenceRepositoryProvider);
  }

  /**
   * The application is assigned before injectMethods runs, so that setup step sees it in place. The
   * conference repository comes last, as this class's own field.
   */
  @Override
  public void injectMembers(ConferenceDetailPresenter instance) {
    // A null presenter throws NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
    BasePresenter_MembersInjector.injectMethods(instance);
    // The dynamic repository is handed over as a provider rather than as a resolved instance.
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, dynamicRepositoryProvider);
    // get() is called once per injection. Whether the repository instance is shared depends on the
    // provider supplied.
    instance.mConferenceRepository = conferenceRepositoryProvider.get();
  }
}
