package com.evratix.thinksnsplus.modules.project.container;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ProjectRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the fields ProjectContainerPresenter inherits, plus its own mProjectRepository.
 */
public final class ProjectContainerPresenter_MembersInjector implements MembersInjector<ProjectContainerPresenter> {
  public final Provider<Application> applicationProvider;
  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
  public final Provider<ProjectRepository> projectRepositoryProvider;

  public ProjectContainerPresenter_MembersInjector(
      Provider<Application> applicationProvider, 
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, 
      Provider<ProjectRepository> projectRepositoryProvider) {  
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.projectRepositoryProvider = projectRepositoryProvider;
  }

  /**
   * A null instance throws NullPointerException. Fields are set in this order: application, then
   * injectMethods runs, then the base dynamic repository, then mProjectRepository. Anything reached
   * from injectMethods sees application but neither repository. Every call pulls fresh values from
   * the providers.
   */
  @Override
  public void injectMembers(ProjectContainerPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider);
    instance.mProjectRepository = projectRepositoryProvider.get();
  }

  public static MembersInjector<ProjectContainerPresenter> create(
      Provider<Application> applicationProvider, 
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, 
      Provider<ProjectRepository> projectRepositoryProvider) {  
    return new ProjectContainerPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, projectRepositoryProvider);
  }
}
