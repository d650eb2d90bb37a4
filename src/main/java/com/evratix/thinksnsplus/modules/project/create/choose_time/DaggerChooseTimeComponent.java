/*
 * Wires the objects that inject a ChooseTimeActivity. Builder collects a ChooseTimeModule and an
 * AppComponent, build checks that both are present, and the constructor runs initialize.
 * initialize chains providers from the AppComponent's Application, ServiceManager and
 * ConferenceClient, through the repositories, the presenter's members injector, the module's view
 * and the presenter factory, and ends in the activity injector that inject runs. Nothing in this
 * class caches a provider's result.
 */
package com.evratix.thinksnsplus.modules.project.create.choose_time;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ConferenceClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.ConferenceRepository;
import com.evratix.thinksnsplus.data.source.repository.ConferenceRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.ConferenceRepository_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChooseTimeComponent implements ChooseTimeComponent {
    public Provider<Application> applicationProvider;

    public Provider<ServiceManager> serviceManagerProvider;

    public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    public Provider<ConferenceClient> conferenceClientProvider;

    public MembersInjector<ConferenceRepository> conferenceRepositoryMembersInjector;

    public Provider<ConferenceRepository> conferenceRepositoryProvider;

    public MembersInjector<ChooseTimePresenter> chooseTimePresenterMembersInjector;

    public Provider<CreatePledegeContract.View> viewProvider;

    public Provider<ChooseTimePresenter> chooseTimePresenterProvider;

    public MembersInjector<ChooseTimeActivity> chooseTimeActivityMembersInjector;

    /**
     * The constructor is private, so instances come only through Builder.build, which has already
     * checked both dependencies.
     */
    private DaggerChooseTimeComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ChooseTimeActivity chooseTimeActivity) {
        // initialize only links providers together; the anonymous factories query appComponent
        // only when their get runs, during an injection such as this one.
        chooseTimeActivityMembersInjector.injectMembers(chooseTimeActivity);
    }

    /**
     * Order matters: each create call receives field values as they stand when it runs, so a
     * provider must be assigned before any provider that takes it. Moving conferenceClientProvider
     * below conferenceRepositoryMembersInjector, for example, would hand that injector null.
     */
    private void initialize(final Builder builder) {

        this.applicationProvider = new Factory<Application>() {
            // The AppComponent is copied from the builder when this factory is created. Its
            // Application() accessor is called afresh on every get, and checkNotNull rejects a
            // null result.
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

        // BaseDynamicRepository_Factory is fed by the ServiceManager provider above, which is why
        // serviceManagerProvider is assigned first.
        this.baseDynamicRepositoryProvider =
                BaseDynamicRepository_Factory.create(serviceManagerProvider);

        this.conferenceClientProvider = new Factory<ConferenceClient>() {
            public final AppComponent appComponent = builder.appComponent;

            @Override
            public ConferenceClient get() {
                return Preconditions.checkNotNull(
                        appComponent.conferenceClient(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        this.conferenceRepositoryMembersInjector =
                ConferenceRepository_MembersInjector.create(conferenceClientProvider);

        // The repository factory takes the members injector rather than the client provider, so
        // the ConferenceClient reaches the repository through conferenceRepositoryMembersInjector.
        this.conferenceRepositoryProvider =
                ConferenceRepository_Factory.create(conferenceRepositoryMembersInjector);

        this.chooseTimePresenterMembersInjector = ChooseTimePresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider, conferenceRepositoryProvider);

        // builder.chooseTimeModule is non-null here, because build checked it before the
        // constructor ran.
        this.viewProvider =
                ChooseTimeModule_ProvideContractView$app_releaseFactory.create(builder.chooseTimeModule);

        this.chooseTimePresenterProvider =
                ChooseTimePresenter_Factory.create(chooseTimePresenterMembersInjector, viewProvider);

        this.chooseTimeActivityMembersInjector =
                ChooseTimeActivity_MembersInjector.create(chooseTimePresenterProvider);

    }

    public static final class Builder {
        public ChooseTimeModule chooseTimeModule;

        public AppComponent appComponent;

        private Builder() {
        }

        public ChooseTimeComponent build() {
            // Both checks run before construction, so initialize never sees a missing module or
            // AppComponent; the IllegalStateException names the missing type.
            if (chooseTimeModule == null) {
                throw new IllegalStateException(ChooseTimeModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerChooseTimeComponent(this);
        }

        public Builder chooseTimeModule(ChooseTimeModule chooseTimeModule) {
            // checkNotNull throws NullPointerException on a null argument, so that case surfaces
            // at this setter rather than in build.
            this.chooseTimeModule = Preconditions.checkNotNull(chooseTimeModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
