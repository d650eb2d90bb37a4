/*
 * Wires the CreateShell screen: a Builder that requires an AppComponent and a
 * CreateShellBondsModule feeds a chain of providers ending in an injector for CreateShellActivity.
 * initialize runs once from the constructor and only assembles provider objects; nothing is asked
 * of AppComponent or the module until some get() runs. When inject(activity) needs the presenter,
 * it is built from the module's view and then given the Application, a BaseDynamicRepository over
 * ServiceManager, and a ProjectRepository over ProjectClient.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.erji_type.shell;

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

public final class DaggerCreateShellComponent implements CreateShellComponent {
  public Provider<Application> applicationProvider;

  public MembersInjector<ProjectRepository> projectRepositoryMembersInjector;

  public Provider<ProjectClient> projectClientProvider;

  public Provider<ProjectRepository> projectRepositoryProvider;

  public MembersInjector<CreateShellPresenter> presenterMembersInjector;

  public Provider<CreateShellContract.View> viewProvider;

  public Provider<CreateShellPresenter> presenterProvider;

  public MembersInjector<CreateShellActivity> createShellActivityMembersInjector;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private DaggerCreateShellComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.applicationProvider =
        new Factory<Application>() {
          // The AppComponent is read from the builder once, when this factory is made. Each get()
          // then calls Application() and turns a null result into a NullPointerException. The two
          // factories below follow the same pattern.
          public final AppComponent appComponent = Builder.getComponent(builder);

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          public final AppComponent appComponent = Builder.getComponent(builder);

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.projectClientProvider =
        new Factory<ProjectClient>() {
          public final AppComponent appComponent = Builder.getComponent(builder);

          @Override
          public ProjectClient get() {
            return Preconditions.checkNotNull(
                appComponent.projectClient(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // ProjectRepository comes from a factory given a members injector over the ProjectClient
    // provider, so these must be assigned in this order.
    this.projectRepositoryMembersInjector = ProjectRepository_MembersInjector.create(projectClientProvider);
    this.projectRepositoryProvider = ProjectRepository_Factory.create(projectRepositoryMembersInjector);
    this.presenterMembersInjector =
        CreateShellPresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider, projectRepositoryProvider);
    this.viewProvider =
        CreateShellBondsModule_ProvideContractView$app_releaseFactory.create(
            Builder.getModule(builder));
    // Each presenter from this factory is constructed with the view and then field-injected.
    this.presenterProvider =
        CreateShellPresenter_Factory.create(presenterMembersInjector, viewProvider);
    this.createShellActivityMembersInjector =
        CreateShellActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(CreateShellActivity createShellActivity) {
    createShellActivityMembersInjector.injectMembers(createShellActivity);
  }

  /**
   * The constructor is private, so builder() is the only way to get one.
   */
  public static final class Builder {
    public CreateShellBondsModule module;

    public AppComponent component;

    public static AppComponent getComponent(Builder builder) {
      return builder.component;
    }

    public static CreateShellBondsModule getModule(Builder builder) {
      return builder.module;
    }

    private Builder() {}

    public CreateShellComponent build() {
      // With the module set but no AppComponent, the second check throws IllegalStateException
      // whose message is AppComponent's canonical class name followed by " must be set".
      if (module == null) {
        throw new IllegalStateException(
            CreateShellBondsModule.class.getCanonicalName() + " must be set");
      }
      if (component == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreateShellComponent(this);
    }

    public Builder createShellBondsModule(CreateShellBondsModule module) {
      // A null argument throws NullPointerException here, before build() is reached.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
