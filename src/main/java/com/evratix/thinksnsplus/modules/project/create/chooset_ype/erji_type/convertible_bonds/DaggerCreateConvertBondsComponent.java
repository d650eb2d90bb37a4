/*
 * Wires the convertible bonds screen the same way as its sibling components. A Builder takes the
 * AppComponent and CreateConvertBondsModule, build checks both, and initialize chains the
 * providers. Application, ServiceManager and ProjectClient are fetched from the AppComponent on
 * every get. The repositories and the view feed the presenter factory, whose provider the activity
 * injector uses when inject is called.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.erji_type.convertible_bonds;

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

public final class DaggerCreateConvertBondsComponent implements CreateConvertBondsComponent {
    /**
     * Assigned once in initialize. inject uses only activityMembersInjector; the other fields are
     * intermediate links of the chain.
     */
    public Provider<Application> applicationProvider;
    public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    public Provider<ProjectClient> projectClientProvider;
    public MembersInjector<ProjectRepository> projectRepositoryMembersInjector;
    public Provider<ProjectRepository> projectRepositoryProvider;
    public MembersInjector<CreateConvertBondsActivity> activityMembersInjector;
    public MembersInjector<CreateConvertBondsPresenter> presenterMembersInjector;
    public Provider<CreateConvertBondsPresenter> presenterProvider;
    public Provider<CreateConvertBondsContract.View> viewProvider;
    public Provider<ServiceManager> serviceManagerProvider;

    /**
     * Private, so instances come only from build, after both builder values are checked.
     */
    private DaggerCreateConvertBondsComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // The AppComponent reference is copied when the adapter is created, so later changes to
        // the builder do not affect this component. A null return from the AppComponent method
        // becomes a NullPointerException.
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

        // Relies on serviceManagerProvider having been assigned just above.
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
        this.projectClientProvider = new Factory<ProjectClient>() {
            public final AppComponent appComponent = builder.appComponent;

            @Override
            public ProjectClient get() {
                return Preconditions.checkNotNull(appComponent.projectClient(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // The ProjectClient reaches ProjectRepository through member injection, so the repository
        // factory is given this injector.
        this.projectRepositoryMembersInjector = ProjectRepository_MembersInjector.create(this.projectClientProvider);
        this.projectRepositoryProvider = ProjectRepository_Factory.create(projectRepositoryMembersInjector);
        // The argument order must match the injector constructor: application, base dynamic
        // repository, project repository.
        this.presenterMembersInjector = CreateConvertBondsPresenter_MembersInjector.create(this.applicationProvider, this.baseDynamicRepositoryProvider, this.projectRepositoryProvider);
        // builder.module is known to be non-null, because build checked it.
        this.viewProvider = CreateConvertBondsModule_ProvideContractView$app_releaseFactory.create(builder.module);
        // Placed after both of its inputs, the presenter injector and the view provider.
        this.presenterProvider = CreateConvertBondsPresenter_Factory.create(presenterMembersInjector, viewProvider);
        // presenterProvider is the bare factory, so every request for a presenter from this chain
        // builds a new one.
        this.activityMembersInjector = CreateConvertBondsActivity_MembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(CreateConvertBondsActivity activity) {
        activityMembersInjector.injectMembers(activity);
    }

    /**
     * Setters reject null at once, and build rejects a value that was never set.
     */
    public static final class Builder {
        public AppComponent appComponent;
        public CreateConvertBondsModule module;

        private Builder() {
        }

        public CreateConvertBondsComponent build() {
            // Checked before appComponent, so when both are missing the error names the module.
            if (module == null) {
                throw new IllegalStateException(CreateConvertBondsModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCreateConvertBondsComponent(this);
        }

        /**
         * Returns the builder for chaining. Calling it again replaces the earlier module.
         */
        public Builder createConvertBondsModule(CreateConvertBondsModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
