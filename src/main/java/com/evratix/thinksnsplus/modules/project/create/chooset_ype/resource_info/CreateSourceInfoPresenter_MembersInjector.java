/*
 * Sets a CreateSourceInfoPresenter's fields after construction from three providers fixed at
 * creation: the Application and BaseDynamicRepository go through the two base-class injectors, and
 * the ProjectRepository is written straight into mProjectRepository.
 * DaggerCreateSourceInfoComponent wires it with its own providers, and
 * CreateSourceInfoPresenter_Factory runs it on every presenter it builds.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.resource_info;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ProjectRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateSourceInfoPresenter_MembersInjector
    implements MembersInjector<CreateSourceInfoPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<ProjectRepository> projectRepositoryProvider;

  public CreateSourceInfoPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ProjectRepository> projectRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.projectRepositoryProvider = projectRepositoryProvider;
  }

  public static MembersInjector<CreateSourceInfoPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ProjectRepository> projectRepositoryProvider) {
    return new CreateSourceInfoPresenter_MembersInjector(
        applicationProvider, baseDynamicRepositoryProvider, projectRepositoryProvider);
  }

  @Override
  public void injectMembers(CreateSourceInfoPresenter instance) {
    // Checked first, so a null presenter throws before any provider's get() runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
    // injectMethods takes only the instance and no provider; it runs after the application step
    // and before both repositories are assigned.
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider);
    // A new get() is made on each injection, so two presenters receive whatever the repository
    // provider returns on two separate calls.
    instance.mProjectRepository = projectRepositoryProvider.get();
  }
}
