/*
 * Fills the field members of a CreateBinggouPresenter after construction, taking values from the
 * application, BaseDynamicRepository and ProjectRepository providers given to create. The
 * BasePresenter and AppBasePresenter steps run first, and mProjectRepository is assigned last.
 * CreateBinggouPresenter_Factory applies this injector to each presenter it builds.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.erji_type.binggou;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ProjectRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateBinggouPresenter_MembersInjector implements MembersInjector<CreateBinggouPresenter> {
    public final Provider<Application> applicationProvider;

    public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    public final Provider<ProjectRepository> projectRepositoryProvider;
    public CreateBinggouPresenter_MembersInjector(
            Provider<Application> applicationProvider,
            Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
            Provider<ProjectRepository> projectRepositoryProvider
    ) {
        this.applicationProvider = applicationProvider;
        this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
        this.projectRepositoryProvider = projectRepositoryProvider;
    }

    @Override
    public void injectMembers(CreateBinggouPresenter instance) {
        // A null presenter is rejected before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        com.evratix.common.mvp.BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
        // injectMethods receives only the instance, so none of this injector's providers is
        // involved in that step.
        com.evratix.common.mvp.BasePresenter_MembersInjector.injectMethods(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider);
        // get runs on each injection, so the field holds the value projectRepositoryProvider gives
        // at that moment; it is assigned directly instead of through a helper.
        instance.mProjectRepository = projectRepositoryProvider.get();
    }

    public static MembersInjector<CreateBinggouPresenter> create(
            Provider<Application> applicationProvider,
            Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
            Provider<ProjectRepository> projectRepositoryProvider
    ) {
        return new CreateBinggouPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider,projectRepositoryProvider);
    }
}
