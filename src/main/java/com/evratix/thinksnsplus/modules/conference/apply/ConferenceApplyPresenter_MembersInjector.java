/*
 * Sets the dependencies a ConferenceApplyPresenter receives after construction: the Application, a
 * BaseDynamicRepository and a ConferenceRepository. injectMembers starts with the base-class
 * fields, which it leaves to BasePresenter_MembersInjector and AppBasePresenter_MembersInjector,
 * and it assigns only mConferenceRepository itself.
 */
package com.evratix.thinksnsplus.modules.conference.apply;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ConferenceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConferenceApplyPresenter_MembersInjector implements MembersInjector<ConferenceApplyPresenter> {
  public final Provider<Application> applicationProvider;
  public final Provider<BaseDynamicRepository> repositoryProvider;

  public final Provider<ConferenceRepository> conferenceRepositoryProvider;

  public ConferenceApplyPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> repositoryProvider,
      Provider<ConferenceRepository> conferenceRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.conferenceRepositoryProvider = conferenceRepositoryProvider;
  }

  @Override
  public void injectMembers(ConferenceApplyPresenter instance) {
    // A null presenter is rejected before any step runs, so no base-class field is half set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
    // injectMethods takes only the instance and runs between the application step and the
    // repository step. Moving it changes which fields are already set when it runs.
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, repositoryProvider);
    // This calls get on the provider each time it injects. With the component's wiring, that
    // builds a new ConferenceRepository for every presenter, because the provider has no
    // DoubleCheck around it.
    instance.mConferenceRepository = conferenceRepositoryProvider.get();
  }

  public static MembersInjector<ConferenceApplyPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> repositoryProvider,
      Provider<ConferenceRepository> conferenceRepositoryProvider) {
    return new ConferenceApplyPresenter_MembersInjector(
        applicationProvider, repositoryProvider, conferenceRepositoryProvider);
  }
}
