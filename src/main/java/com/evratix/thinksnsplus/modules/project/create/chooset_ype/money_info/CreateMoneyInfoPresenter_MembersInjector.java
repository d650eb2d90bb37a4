/*
 * Completes a constructed CreateMoneyInfoPresenter by setting its injected members from three
 * providers. The Application and BaseDynamicRepository are passed as providers to the
 * BasePresenter and AppBasePresenter helpers, while ProjectRepository is fetched and stored in
 * mProjectRepository directly. CreateMoneyInfoPresenter_Factory invokes this right after the
 * constructor.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.money_info;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ProjectRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateMoneyInfoPresenter_MembersInjector
    implements MembersInjector<CreateMoneyInfoPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  public final Provider<ProjectRepository> projectRepositoryProvider;

  public CreateMoneyInfoPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<ProjectRepository> projectRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
    this.projectRepositoryProvider = projectRepositoryProvider;
  }

  @Override
  public void injectMembers(CreateMoneyInfoPresenter instance) {
    // Throws NullPointerException for a null presenter before any provider's get() runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Steps run from base class to subclass: the application, the injectMethods step, the dynamic
    // repository, and last the subclass field.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, dynamicRepositoryProvider);
    // get() runs once per injection. Assigning the field directly requires mProjectRepository to
    // be non-private and reachable from this package.
    instance.mProjectRepository = projectRepositoryProvider.get();
  }

  public static MembersInjector<CreateMoneyInfoPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<ProjectRepository> projectRepositoryProvider) {
    return new CreateMoneyInfoPresenter_MembersInjector(
        applicationProvider, dynamicRepositoryProvider, projectRepositoryProvider);
  }
}
