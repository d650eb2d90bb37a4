/*
 * Fills a CreateConvertBondsPresenter's injected fields after construction: the application, base
 * presenter method injection, the base dynamic repository and its own mProjectRepository. The
 * providers are only stored at construction. Each injectMembers call reads them anew.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.erji_type.convertible_bonds;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ProjectRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateConvertBondsPresenter_MembersInjector implements MembersInjector<CreateConvertBondsPresenter> {
    public final Provider<Application> applicationProvider;
    public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    public final Provider<ProjectRepository> projectRepositoryProvider;

    public CreateConvertBondsPresenter_MembersInjector(Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<ProjectRepository> projectRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
        this.projectRepositoryProvider = projectRepositoryProvider;
    }

    public static MembersInjector<CreateConvertBondsPresenter> create(Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<ProjectRepository> projectRepositoryProvider) {
        return new CreateConvertBondsPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, projectRepositoryProvider);
    }

    @Override
    public void injectMembers(CreateConvertBondsPresenter instance) {
        // A null presenter is rejected before any provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Steps run from the base class down, so base presenter state is in place before the
        // subclass repository field is assigned.
        BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
        BasePresenter_MembersInjector.injectMethods(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider);
        // Set directly, since the field is declared on this presenter type. The provider is asked
        // on each call, and nothing here keeps the result.
        instance.mProjectRepository = projectRepositoryProvider.get();
    }
}
