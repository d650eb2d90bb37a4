/*
 * Builds the object graph that injects a CooperationDetailActivity. The builder collects a
 * CooperationDetailModule and an AppComponent, and initialize wires the providers once. The
 * Application, ServiceManager and ConferenceClient are fetched from the AppComponent, and
 * repositories are built on top of them. The presenter is made from the module's view plus those
 * repositories. No provider here is wrapped in DoubleCheck, so this component caches nothing
 * between inject calls.
 */
package com.evratix.thinksnsplus.modules.cooperation_agency.detail;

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

/**
 * Wires the cooperating institution detail: the activity's presenter, with the fragment as its view.
 */
public final class DaggerCooperationDetailComponent implements CooperationDetailComponent {
  /**
   * Each provider and injector field is set once in initialize. Later links read the references
   * that were passed to them during wiring, not these fields.
   */
  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<ConferenceClient> conferenceClientProvider;

  public MembersInjector<ConferenceRepository> conferenceRepositoryMembersInjector;

  public Provider<ConferenceRepository> conferenceRepositoryProvider;

  public MembersInjector<CooperationDetailPresenter> cooperationDetailPresenterMembersInjector;

  public Provider<CooperationDetailContract.View> provideViewProvider;

  public Provider<CooperationDetailPresenter> cooperationDetailPresenterProvider;

  public MembersInjector<CooperationDetailActivity> cooperationDetailActivityMembersInjector;

  /**
   * Reached only from Builder.build, which has already checked that both inputs are set.
   */
  private DaggerCooperationDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each create call captures the provider value current at that moment, so a
   * provider must be assigned before the line that passes it on. Moving a line up would pass a
   * null provider down the chain.
   */
  private void initialize(final Builder builder) {

    // Each app-level provider copies builder.appComponent into its own field when it is created,
    // so it keeps that component even if the builder is changed after build.
    this.applicationProvider = new Factory<Application>() {
      public final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        // The AppComponent is asked again on every get. A null answer throws NullPointerException
        // with this message instead of injecting null.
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

    // The BaseDynamicRepository factory takes only the ServiceManager provider defined just above.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.conferenceClientProvider = new Factory<ConferenceClient>() {
      public final AppComponent appComponent = builder.appComponent;

      @Override
      public ConferenceClient get() {
        return Preconditions.checkNotNull(appComponent.conferenceClient(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // The ConferenceClient reaches ConferenceRepository through a members injector, not a
    // constructor argument.
    this.conferenceRepositoryMembersInjector = ConferenceRepository_MembersInjector.create(conferenceClientProvider);

    // The repository factory receives that injector rather than the client provider itself.
    this.conferenceRepositoryProvider = ConferenceRepository_Factory.create(conferenceRepositoryMembersInjector);

    // Gives the presenter's injector the Application, BaseDynamicRepository and
    // ConferenceRepository providers, in that argument order.
    this.cooperationDetailPresenterMembersInjector = CooperationDetailPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider, conferenceRepositoryProvider);

    // The view comes from the module given to the builder. A missing module is already rejected by
    // build.
    this.provideViewProvider = CooperationDetailModule_ProvideViewFactory.create(builder.cooperationDetailModule);

    this.cooperationDetailPresenterProvider = CooperationDetailPresenter_Factory.create(cooperationDetailPresenterMembersInjector, provideViewProvider);

    // The activity injector holds the presenter provider and asks it for a presenter whenever it
    // injects.
    this.cooperationDetailActivityMembersInjector = CooperationDetailActivity_MembersInjector.create(cooperationDetailPresenterProvider);
  }

  @Override
  public void inject(CooperationDetailActivity activity) {
    // Each call injects through the same wiring, so the component can be reused for another
    // activity instance.
    cooperationDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both setters must be called before build. A setter rejects null at once with
   * NullPointerException. build reports an unset input with IllegalStateException naming its
   * class.
   */
  public static final class Builder {
    public CooperationDetailModule cooperationDetailModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public CooperationDetailComponent build() {
      // The module is checked first, so when both inputs are missing the error names the module.
      if (cooperationDetailModule == null) {
        throw new IllegalStateException(CooperationDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCooperationDetailComponent(this);
    }

    public Builder cooperationDetailModule(CooperationDetailModule cooperationDetailModule) {
      this.cooperationDetailModule = Preconditions.checkNotNull(cooperationDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
