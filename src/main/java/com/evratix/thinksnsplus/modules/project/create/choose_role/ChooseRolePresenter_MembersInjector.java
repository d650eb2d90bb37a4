/*
 * Fills a ChooseRolePresenter's injected members from three providers. The application and base
 * dynamic repository go through the base-class injectors, and mProjectRepository is assigned
 * directly. The constructor and create only store the providers, and each injectMembers call pulls
 * values from them again.
 */
package com.evratix.thinksnsplus.modules.project.create.choose_role;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ProjectRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseRolePresenter_MembersInjector implements MembersInjector<ChooseRolePresenter> {
  public final Provider<Application> applicationProvider;
  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
  public final Provider<ProjectRepository> projectRepositoryProvider;

  public ChooseRolePresenter_MembersInjector(
      Provider<Application> applicationProvider, 
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, 
      Provider<ProjectRepository> projectRepositoryProvider) {  
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.projectRepositoryProvider = projectRepositoryProvider;
  }

  @Override
  public void injectMembers(ChooseRolePresenter instance) {
    // The null check comes first, so no provider is consulted for a missing presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order matters to anything injectMethods triggers. By then application is set, but the base
    // dynamic repository and mProjectRepository are still unset, because they are assigned on the
    // two lines after it.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider);
    instance.mProjectRepository = projectRepositoryProvider.get();
  }

  public static MembersInjector<ChooseRolePresenter> create(
      Provider<Application> applicationProvider, 
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, 
      Provider<ProjectRepository> projectRepositoryProvider) {  
    return new ChooseRolePresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, projectRepositoryProvider);
  }
}
