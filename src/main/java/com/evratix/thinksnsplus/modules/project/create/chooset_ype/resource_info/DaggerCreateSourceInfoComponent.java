/*
 * Dagger component that wires CreateSourceInfoActivity: it pulls Application, ServiceManager and
 * ProjectClient from a parent AppComponent, builds repository providers from them, and chains
 * those into presenter and activity injectors. It can only be made through Builder, whose build()
 * demands both the presenter module and the AppComponent. The constructor runs initialize once to
 * store every provider in a field in dependency order, and inject walks that chain; because the
 * presenter factory keeps nothing, each presenter it yields is built afresh.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.resource_info;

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

public final class DaggerCreateSourceInfoComponent implements CreateSourceInfoComponent {
  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<ProjectClient> projectClientProvider;

  public MembersInjector<ProjectRepository> projectRepositoryMembersInjector;

  public Provider<ProjectRepository> projectRepositoryProvider;

  public MembersInjector<CreateSourceInfoPresenter> presenterMembersInjector;

  public Provider<CreateSourceInfoContract.View> viewProvider;

  public Provider<CreateSourceInfoPresenter> presenterProvider;

  public MembersInjector<CreateSourceInfoActivity> activityMembersInjector;

  private DaggerCreateSourceInfoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create() call receives the current value of an earlier field, so moving a
   * line above the one that assigns what it uses would pass null into that factory.
   */
  private void initialize(final Builder builder) {
    // Each anonymous factory copies the AppComponent out of the builder when it is constructed
    // here, then asks it on every get(); a null answer from the parent component becomes a
    // NullPointerException with the message below.
    this.applicationProvider =
        new Factory<Application>() {
          public final AppComponent appComponent = Builder.getAppComponent(builder);

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          public final AppComponent appComponent = Builder.getAppComponent(builder);

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.projectClientProvider =
        new Factory<ProjectClient>() {
          public final AppComponent appComponent = Builder.getAppComponent(builder);

          @Override
          public ProjectClient get() {
            return Preconditions.checkNotNull(
                appComponent.projectClient(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // ProjectRepository is assembled in two stages: an injector that holds the ProjectClient
    // provider, then a factory that applies that injector.
    this.projectRepositoryMembersInjector = ProjectRepository_MembersInjector.create(projectClientProvider);
    this.projectRepositoryProvider =
        ProjectRepository_Factory.create(projectRepositoryMembersInjector);
    // The presenter injector reuses the application, base repository and project repository
    // providers already stored in fields.
    this.presenterMembersInjector =
        CreateSourceInfoPresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider, projectRepositoryProvider);
    // The view comes from the module given to the Builder; build() has already ensured it is not
    // null.
    this.viewProvider = CreateSourceInfoPresenterModule_ProvideContractView$app_releaseFactory.create(Builder.getModule(builder));
    this.presenterProvider =
        CreateSourceInfoPresenter_Factory.create(presenterMembersInjector, viewProvider);
    // Last link of the chain: through presenterProvider, the activity injector depends on every
    // provider created above.
    this.activityMembersInjector =
        CreateSourceInfoActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(CreateSourceInfoActivity activity) {
    // Delegates to the activity injector built last in initialize; a null activity fails there
    // with a NullPointerException.
    activityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs; each setter rejects null at once through
   * Preconditions.checkNotNull and returns the builder for chaining.
   */
  public static final class Builder {
    public CreateSourceInfoPresenterModule module;

    public AppComponent appComponent;

    public static AppComponent getAppComponent(Builder builder) {
      return builder.appComponent;
    }

    public static CreateSourceInfoPresenterModule getModule(Builder builder) {
      return builder.module;
    }

    private Builder() {}

    /**
     * If both inputs are missing, the module check runs first, so the exception names
     * CreateSourceInfoPresenterModule rather than AppComponent.
     */
    public CreateSourceInfoComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            CreateSourceInfoPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreateSourceInfoComponent(this);
    }

    public Builder createSourceInfoPresenterModule(CreateSourceInfoPresenterModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
