/*
 * Fills the injected fields of a CreateBulkReductionPresenter after construction. It sets the
 * application, runs base presenter method injection, then sets the base dynamic repository and
 * this presenter's own mProjectRepository. The three providers are stored at construction and read
 * only inside injectMembers, so each injection takes whatever the providers return at that moment.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.erji_type.bulk_reduction;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ProjectRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateBulkReductionPresenter_MembersInjector implements MembersInjector<CreateBulkReductionPresenter> {
    public final Provider<Application> applicationProvider;
    public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    public final Provider<ProjectRepository> projectRepositoryProvider;

    public CreateBulkReductionPresenter_MembersInjector(Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<ProjectRepository> projectRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
        this.projectRepositoryProvider = projectRepositoryProvider;
    }

    public static MembersInjector<CreateBulkReductionPresenter> create(Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<ProjectRepository> projectRepositoryProvider) {
        return new CreateBulkReductionPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, projectRepositoryProvider);
    }

    @Override
    public void injectMembers(CreateBulkReductionPresenter instance) {
        // A null presenter is rejected before any provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Steps run from the base class down: base presenter field, base presenter methods, app
        // base presenter field, then the subclass field. Base-level state is therefore set before
        // the subclass repository is assigned.
        BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
        BasePresenter_MembersInjector.injectMethods(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider);
        // Set directly rather than through a helper, since the field is declared on this presenter
        // type. Each call asks the provider anew, and nothing here keeps the result.
        instance.mProjectRepository = projectRepositoryProvider.get();
    }
}
