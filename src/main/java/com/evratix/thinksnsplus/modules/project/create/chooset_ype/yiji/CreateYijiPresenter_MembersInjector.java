/*
 * Completes a CreateYijiPresenter after its constructor has run, using Application,
 * BaseDynamicRepository and ProjectRepository providers fixed at creation. The first two are
 * routed through the base presenter injectors, while the project repository is assigned directly
 * to mProjectRepository. CreateYijiPresenter_Factory applies it to each presenter, and
 * DaggerCreateYijiComponent supplies the providers.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.yiji;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ProjectRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateYijiPresenter_MembersInjector implements MembersInjector<CreateYijiPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<ProjectRepository> projectRepositoryProvider;

  public CreateYijiPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ProjectRepository> projectRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.projectRepositoryProvider = projectRepositoryProvider;
  }

  public static MembersInjector<CreateYijiPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ProjectRepository> projectRepositoryProvider) {
    return new CreateYijiPresenter_MembersInjector(
        applicationProvider, baseDynamicRepositoryProvider, projectRepositoryProvider);
  }

  @Override
  public void injectMembers(CreateYijiPresenter instance) {
    // A null presenter fails before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
    // Takes the instance alone and sits between the application step and both repository steps.
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider);
    // get() is called once per injection, so each presenter is given the result of its own call to
    // the repository provider.
    instance.mProjectRepository = projectRepositoryProvider.get();
  }
}
