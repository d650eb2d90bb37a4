/*
 * Wires the bulk reduction screen. A Builder collects the app-wide AppComponent and the screen's
 * presenter module, build checks that both are set, and initialize links a chain of providers so
 * that inject can fill a CreateBulkReductionActivity. Application, ServiceManager and
 * ProjectClient are read through the AppComponent on every get. The chain runs ServiceManager into
 * BaseDynamicRepository and ProjectClient into ProjectRepository. Those two join Application in
 * the presenter injector, which, together with the module's view, feeds the presenter factory used
 * by the activity injector.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.erji_type.bulk_reduction;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ProjectClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.ProjectRepository;
import com.evratix.thinksnsplus.data.source.repository.ProjectRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.ProjectRepository_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCreateBulkReductionComponent implements CreateBulkReductionComponent {
    /**
     * Every field is assigned once in initialize. inject reads only activityMembersInjector; the
     * rest are links captured by the providers further down the chain.
     */
    public Provider<Application> applicationProvider;
    public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    public Provider<ProjectClient> projectClientProvider;
    public MembersInjector<ProjectRepository> projectRepositoryMembersInjector;
    public Provider<ProjectRepository> projectRepositoryProvider;
    public MembersInjector<CreateBulkReductionActivity> activityMembersInjector;
    public MembersInjector<CreateBulkReductionPresenter> presenterMembersInjector;
    public Provider<CreateBulkReductionPresenter> presenterProvider;
    public Provider<CreateBulkReductionContract.View> viewProvider;
    public Provider<ServiceManager> serviceManagerProvider;

    /**
     * Private, so build is the only way in, and build has already checked both builder values.
     */
    private DaggerCreateBulkReductionComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Each adapter copies builder.appComponent into its own field when it is created, so later
        // writes to the public builder field do not reach this component. get throws a
        // NullPointerException if the AppComponent method returns null.
        this.applicationProvider = new Factory<Application>() {
            public final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }
        };

        this.serviceManagerProvider = new Factory<ServiceManager>() {
            public final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // Needs serviceManagerProvider, which must be assigned above this line.
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
        this.projectClientProvider = new Factory<ProjectClient>() {
            public final AppComponent appComponent = builder.appComponent;

            @Override
            public ProjectClient get() {
                return Preconditions.checkNotNull(appComponent.projectClient(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // ProjectRepository receives its ProjectClient through member injection, so the repository
        // factory is given this injector rather than the client provider.
        this.projectRepositoryMembersInjector = ProjectRepository_MembersInjector.create(this.projectClientProvider);
        this.projectRepositoryProvider = ProjectRepository_Factory.create(projectRepositoryMembersInjector);
        // The argument order must match the injector's constructor: application, base dynamic
        // repository, project repository.
        this.presenterMembersInjector = CreateBulkReductionPresenter_MembersInjector.create(this.applicationProvider, this.baseDynamicRepositoryProvider, this.projectRepositoryProvider);
        // builder.module was checked non-null in build, so the view factory never wraps a missing
        // module.
        this.viewProvider = CreateBulkReductionPresenterModule_ProvideContractView$app_releaseFactory.create(builder.module);
        // Comes after both of its inputs, the presenter injector and the view provider.
        this.presenterProvider = CreateBulkReductionPresenter_Factory.create(presenterMembersInjector, viewProvider);
        // Last link in the chain: the activity injector holds the presenter provider.
        // presenterProvider is the bare factory with no caching wrapper, so every request for a
        // presenter builds a new one.
        this.activityMembersInjector = CreateBulkReductionActivity_MembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(CreateBulkReductionActivity activity) {
        activityMembersInjector.injectMembers(activity);
    }

    /**
     * Both setters reject null at once, and build rejects a value that was never set, so no
     * component can exist without both.
     */
    public static final class Builder {
        public AppComponent appComponent;
        public CreateBulkReductionPresenterModule module;

        private Builder() {
        }

        public CreateBulkReductionComponent build() {
            // The module is checked first, so when both values are missing the error names the
            // presenter module.
            if (module == null) {
                throw new IllegalStateException(CreateBulkReductionPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCreateBulkReductionComponent(this);
        }

        /**
         * Returns the builder for chaining. Calling it again replaces the earlier module.
         */
        public Builder createBulkReductionPresenterModule(CreateBulkReductionPresenterModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
