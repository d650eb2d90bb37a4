/*
 * Sets the injected fields of a ChooseCompanyPropertyPresenter after construction. The
 * base-presenter application and method steps run first, then the base dynamic repository, then
 * the presenter's own mConferenceRepository. It is called by
 * ChooseCompanyPropertyPresenter_Factory right after it constructs the presenter.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.company_property.choose;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ConferenceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseCompanyPropertyPresenter_MembersInjector implements MembersInjector<ChooseCompanyPropertyPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<ConferenceRepository> conferenceRepositoryProvider;

  /**
   * The providers are stored without checks. A missing one fails only when injectMembers uses it.
   */
  public ChooseCompanyPropertyPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ConferenceRepository> conferenceRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.conferenceRepositoryProvider = conferenceRepositoryProvider;
  }

  public static MembersInjector<ChooseCompanyPropertyPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ConferenceRepository> conferenceRepositoryProvider) {
    return new ChooseCompanyPropertyPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, conferenceRepositoryProvider);
  }

  @Override
  public void injectMembers(ChooseCompanyPropertyPresenter instance) {
    // Rejects a null presenter before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the application provider itself to the base injector, which decides how to read it.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
    // Comes after the application step and before the repository fields; this file fixes that
    // order.
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider);
    // mConferenceRepository gets one get per injection from whatever provider the component
    // supplied.
    instance.mConferenceRepository = conferenceRepositoryProvider.get();
  }
}
