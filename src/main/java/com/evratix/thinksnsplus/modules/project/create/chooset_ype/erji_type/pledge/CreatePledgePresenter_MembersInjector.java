/*
 * Fills a newly built CreatePledgePresenter's inherited and own fields. injectMembers first sets
 * the application through BasePresenter_MembersInjector and runs injectMethods on it. It then sets
 * the dynamic repository through AppBasePresenter_MembersInjector and finally assigns
 * mProjectRepository directly from its provider. The presenter factory calls this right after the
 * constructor.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.erji_type.pledge;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ProjectRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreatePledgePresenter_MembersInjector implements
        MembersInjector<CreatePledgePresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<ProjectRepository> projectRepositoryProvider;

  public final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  /**
   * Parameters come in application, dynamic repository, project repository order, which differs
   * from the field declaration order. Callers such as the component must pass providers in this
   * parameter order.
   */
  public CreatePledgePresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<ProjectRepository> projectRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
    this.projectRepositoryProvider = projectRepositoryProvider;
  }

  public static MembersInjector<CreatePledgePresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<ProjectRepository> projectRepositoryProvider) {
    return new CreatePledgePresenter_MembersInjector(
        applicationProvider, dynamicRepositoryProvider, projectRepositoryProvider);
  }

  @Override
  public void injectMembers(CreatePledgePresenter instance) {
    // A null presenter is rejected before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The application is set before the injectMethods hook runs, and both repositories are set
    // only after it.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, dynamicRepositoryProvider);
    // The project repository provider is asked once per injected presenter and the result is
    // stored straight into the field.
    instance.mProjectRepository = projectRepositoryProvider.get();
  }
}
