/*
 * Fills the injected fields of a CooperationListPresenter after it has been constructed. The
 * base-presenter steps (application, then method injection, then the dynamic repository) run
 * before the presenter's own conferenceRepository field is set. It is meant for
 * CooperationListPresenter_Factory, which calls it right after construction.
 */
package com.evratix.thinksnsplus.modules.cooperation_agency.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ConferenceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CooperationListPresenter_MembersInjector implements MembersInjector<CooperationListPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<ConferenceRepository> conferenceRepositoryProvider;

  /**
   * The three providers are stored as given. A missing one shows up only when injectMembers asks
   * it.
   */
  public CooperationListPresenter_MembersInjector(Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<ConferenceRepository> conferenceRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.conferenceRepositoryProvider = conferenceRepositoryProvider;
  }

  public static MembersInjector<CooperationListPresenter> create(Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<ConferenceRepository> conferenceRepositoryProvider) {
    return new CooperationListPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, conferenceRepositoryProvider);
  }

  @Override
  public void injectMembers(CooperationListPresenter instance) {
    // A null presenter is rejected before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The application provider itself is handed to the base injector, which decides how to read
    // it.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
    // Runs after the application step and before the repositories are set; this order is fixed
    // here.
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider);
    // One get per injection. Whether two presenters share a repository depends on how the provider
    // is scoped; the list component does not scope it.
    instance.conferenceRepository = conferenceRepositoryProvider.get();
  }
}
