/*
 * Fills the injected fields of a PersonalCenterContainerPresenter after construction, working down
 * the class chain: first the base presenter's Application and injected methods, then the app-level
 * dynamic repository, then the presenter's own mQARepository. The three providers are held from
 * creation and queried again on every injectMembers call.
 */
package com.evratix.thinksnsplus.modules.personal_center.container;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.QARepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalCenterContainerPresenter_MembersInjector implements MembersInjector<PersonalCenterContainerPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<QARepository> qARepositoryProvider;

  public PersonalCenterContainerPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<QARepository> qARepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.qARepositoryProvider = qARepositoryProvider;
  }

  public static MembersInjector<PersonalCenterContainerPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<QARepository> qARepositoryProvider) {
    return new PersonalCenterContainerPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, qARepositoryProvider);
  }

  @Override
  public void injectMembers(PersonalCenterContainerPresenter instance) {
    // A null target is rejected before any provider is queried, so no dependency is created for
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
    // The base presenter's injected methods run right after its Application is set and before any
    // subclass field, so they can use the Application but not the repositories.
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider);
    // Read straight from the provider, so whether the repository is shared depends on that
    // provider's scope.
    instance.mQARepository = qARepositoryProvider.get();
  }
}
