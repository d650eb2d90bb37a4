/*
 * Sets the fields of an already constructed CreateShellPresenter from three providers. The
 * Application and BaseDynamicRepository go through the BasePresenter and AppBasePresenter helpers,
 * and ProjectRepository is assigned directly. CreateShellPresenter_Factory runs this right after
 * constructing the presenter, so these values arrive after the constructor has finished.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.erji_type.shell;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ProjectRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateShellPresenter_MembersInjector
    implements MembersInjector<CreateShellPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  public final Provider<ProjectRepository> projectRepositoryProvider;

  public CreateShellPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<ProjectRepository> projectRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
    this.projectRepositoryProvider = projectRepositoryProvider;
  }

  @Override
  public void injectMembers(CreateShellPresenter instance) {
    // A null presenter throws NullPointerException before any provider's get() runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are set first (the application, then the injectMethods step, then the
    // dynamic repository) and the subclass field last. Each helper receives the provider itself
    // rather than a value.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, dynamicRepositoryProvider);
    // The provider is queried once per injection. Direct assignment needs mProjectRepository to be
    // visible from this package, so it cannot be private.
    instance.mProjectRepository = projectRepositoryProvider.get();
  }

  public static MembersInjector<CreateShellPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<ProjectRepository> projectRepositoryProvider) {
    return new CreateShellPresenter_MembersInjector(
        applicationProvider, dynamicRepositoryProvider, projectRepositoryProvider);
  }
}
