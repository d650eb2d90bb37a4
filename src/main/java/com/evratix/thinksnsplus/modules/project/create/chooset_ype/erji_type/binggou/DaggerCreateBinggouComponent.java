/*
 * Assembles the objects that inject a CreateBinggouActivity. Builder gathers a CreateBinggouModule
 * and an AppComponent, build verifies both, and the constructor calls initialize. initialize links
 * providers from the AppComponent's Application, ServiceManager and ProjectClient, through
 * BaseDynamicRepository and ProjectRepository, the presenter's members injector, the module's view
 * and the presenter factory, and ends in the activity injector that inject uses. No provider here
 * caches its result.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.erji_type.binggou;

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

public final class DaggerCreateBinggouComponent implements CreateBinggouComponent {
    public Provider<Application> applicationProvider;

    public Provider<ServiceManager> serviceManagerProvider;

    public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    public Provider<ProjectClient> projectClientProvider;

    public MembersInjector<ProjectRepository> projectRepositoryMembersInjector;

    public Provider<ProjectRepository> projectRepositoryProvider;

    public MembersInjector<CreateBinggouPresenter> createBinggouPresenterMembersInjector;

    public Provider<CreateBinggouContract.View> viewProvider;

    public Provider<CreateBinggouPresenter> createBinggouPresenterProvider;

    public MembersInjector<CreateBinggouActivity> createBinggouActivityMembersInjector;

    /**
     * The constructor is private, so a component exists only after Builder.build has verified its
     * dependencies.
     */
    private DaggerCreateBinggouComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(CreateBinggouActivity createBinggouActivity) {
        // initialize only connects providers; the anonymous factories call appComponent only when
        // their get runs, during an injection like this.
        createBinggouActivityMembersInjector.injectMembers(createBinggouActivity);
    }

    /**
     * Each create call captures field values as they are when it runs, so every provider is
     * assigned before any that consumes it. Placing projectClientProvider after
     * projectRepositoryMembersInjector, for example, would give that injector null.
     */
    private void initialize(final Builder builder) {

        this.applicationProvider = new Factory<Application>() {
            // The builder's AppComponent is captured when this factory is built. Application() is
            // then queried on every get, and checkNotNull throws on a null result.
            public final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                return Preconditions.checkNotNull(
                        appComponent.Application(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        this.serviceManagerProvider = new Factory<ServiceManager>() {
            public final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(
                        appComponent.serviceManager(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // serviceManagerProvider must already be set, because BaseDynamicRepository_Factory
        // receives it here.
        this.baseDynamicRepositoryProvider =
                BaseDynamicRepository_Factory.create(serviceManagerProvider);

        this.projectClientProvider = new Factory<ProjectClient>() {
            public final AppComponent appComponent = builder.appComponent;

            @Override
            public ProjectClient get() {
                return Preconditions.checkNotNull(
                        appComponent.projectClient(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        this.projectRepositoryMembersInjector =
                ProjectRepository_MembersInjector.create(projectClientProvider);

        // ProjectRepository_Factory is given the members injector, not the client provider, so the
        // ProjectClient reaches the repository through projectRepositoryMembersInjector.
        this.projectRepositoryProvider =
                ProjectRepository_Factory.create(projectRepositoryMembersInjector);

        this.createBinggouPresenterMembersInjector = CreateBinggouPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider,projectRepositoryProvider);

        // builder.createBinggouModule is non-null here, because build checked it before
        // construction.
        this.viewProvider =
                CreateBinggouModule_ProvideContractView$app_releaseFactory.create(builder.createBinggouModule);

        this.createBinggouPresenterProvider =
                CreateBinggouPresenter_Factory.create(createBinggouPresenterMembersInjector, viewProvider);

        this.createBinggouActivityMembersInjector =
                CreateBinggouActivity_MembersInjector.create(createBinggouPresenterProvider);

    }

    public static final class Builder {
        public CreateBinggouModule createBinggouModule;

        public AppComponent appComponent;

        private Builder() {
        }

        public CreateBinggouComponent build() {
            // Both checks run before the component is created, so initialize never sees a missing
            // module or AppComponent; the exception names the missing type.
            if (createBinggouModule == null) {
                throw new IllegalStateException(CreateBinggouModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCreateBinggouComponent(this);
        }

        public Builder createBinggouModule(CreateBinggouModule createBinggouModule) {
            // A null argument throws NullPointerException immediately, so that case is reported at
            // this setter rather than in build.
            this.createBinggouModule = Preconditions.checkNotNull(createBinggouModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
