/*
 * Assembles the object graph for the Dingzeng activity from an AppComponent and a
 * CreateDingzengModule supplied through the Builder. The constructor runs initialize once, which
 * wires providers from the bottom up. It starts with the app-level services, then builds the two
 * repositories, then the presenter members injector, the view, the presenter factory, and finally
 * the activity members injector. inject hands the activity to that last injector. No provider in
 * this class is wrapped in a cache, so the app-level providers call the AppComponent on every get.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.erji_type.dingzeng;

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

/**
 * Wires the app component and the module into the presenter and activity injectors.
 */
public final class DaggerCreateDingzengComponent implements CreateDingzengComponent {
  /**
   * These fields are assigned only inside initialize.
   */
  public MembersInjector<CreateDingzengPresenter> presenterMembersInjector;

  public Provider<CreateDingzengContract.View> viewProvider;

  public Provider<CreateDingzengPresenter> presenterProvider;

  public MembersInjector<CreateDingzengActivity> activityMembersInjector;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<ProjectClient> projectClientProvider;

  public Provider<Application> applicationProvider;

  public MembersInjector<ProjectRepository> projectRepositoryMembersInjector;

  public Provider<ProjectRepository> projectRepositoryProvider;

  /**
   * Instances come only from Builder.build, which has already checked that both inputs are set.
   */
  private DaggerCreateDingzengComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each app-level provider is an anonymous Factory that copies builder.appComponent into its
    // own field, so the builder is not needed after initialize. A null from the AppComponent
    // method shows up as a NullPointerException on get, not during wiring.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      public final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(appComponent.serviceManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // The dynamic repository depends only on ServiceManager, so it is wired right after that
    // provider exists.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.projectClientProvider = new Factory<ProjectClient>() {
      public final AppComponent appComponent = builder.appComponent;

      @Override
      public ProjectClient get() {
        return Preconditions.checkNotNull(appComponent.projectClient(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // ProjectRepository is wired in two steps: a members injector backed by the ProjectClient
    // provider, and then a factory that is given that injector.
    this.projectRepositoryMembersInjector =
        ProjectRepository_MembersInjector.create(projectClientProvider);

    this.projectRepositoryProvider = ProjectRepository_Factory.create(
        projectRepositoryMembersInjector);

    this.applicationProvider = new Factory<Application>() {
      public final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(appComponent.Application(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Both repository providers and the application provider must already be assigned above. A
    // field that is still null here would be captured as null and fail only when a presenter is
    // injected.
    this.presenterMembersInjector = CreateDingzengPresenter_MembersInjector.create(
        applicationProvider, baseDynamicRepositoryProvider,
        projectRepositoryProvider);

    // builder.module was checked for null in build, so this factory always has a module to call
    // provideView on.
    this.viewProvider =
        CreateDingzengModule_ProvideContractView$app_releaseFactory.create(builder.module);

    // The presenter factory needs both the presenter members injector and the view provider, which
    // is why it comes after both.
    this.presenterProvider =
        CreateDingzengPresenter_Factory.create(
            presenterMembersInjector, viewProvider);

    // The activity injector is the last step and sits on top of the whole chain built above.
    this.activityMembersInjector = CreateDingzengActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(CreateDingzengActivity activity) {
    // Delegates to the activity injector, which throws NullPointerException for a null activity.
    activityMembersInjector.injectMembers(activity);
  }

  /**
   * Both setters reject null immediately through Preconditions.checkNotNull, and calling a setter
   * twice keeps the last value.
   */
  public static final class Builder {
    public CreateDingzengModule module;

    public AppComponent appComponent;

    private Builder() {}

    /**
     * Example: if only appComponent is set, build throws IllegalStateException with
     * CreateDingzengModule's canonical name followed by " must be set". The module is checked
     * first, so when both are missing, the module is the one reported.
     */
    public CreateDingzengComponent build() {
      if (module == null) {
        throw new IllegalStateException(CreateDingzengModule.class.getCanonicalName()
                + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreateDingzengComponent(this);
    }

    public Builder createDingzengModule(CreateDingzengModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
