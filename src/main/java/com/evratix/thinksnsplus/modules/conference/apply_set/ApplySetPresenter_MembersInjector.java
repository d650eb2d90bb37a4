/*
 * Fills in an ApplySetPresenter's inherited dependencies after construction. The Application is
 * set through BasePresenter_MembersInjector and a BaseDynamicRepository through
 * AppBasePresenter_MembersInjector. Unlike the conference apply presenter's injector, it assigns
 * no field of its own and takes no ConferenceRepository.
 */
package com.evratix.thinksnsplus.modules.conference.apply_set;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplySetPresenter_MembersInjector implements MembersInjector<ApplySetPresenter> {
  public final Provider<Application> applicationProvider;
  public final Provider<BaseDynamicRepository> repositoryProvider;

  public ApplySetPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(ApplySetPresenter instance) {
    // A null presenter is rejected before any base-class step runs, so no field is set on a
    // partial path.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
    // injectMethods takes no provider and runs between the application step and the repository
    // step. Keep this order when adding steps.
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, repositoryProvider);
  }

  public static MembersInjector<ApplySetPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> repositoryProvider) {
    return new ApplySetPresenter_MembersInjector(applicationProvider, repositoryProvider);
  }
}
