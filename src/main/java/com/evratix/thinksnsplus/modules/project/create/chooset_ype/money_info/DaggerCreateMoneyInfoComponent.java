/*
 * Assembles the CreateMoneyInfo screen's object graph. The Builder must hold a
 * CreateMoneyInfoPresenterModule and an AppComponent; build() then runs initialize once, which
 * links providers without calling either of them. inject(activity) passes the activity to its
 * members injector. When the presenter is requested, it is constructed around the module's view
 * and then receives the Application, a BaseDynamicRepository made from ServiceManager and a
 * ProjectRepository made from ProjectClient, the last three reached through AppComponent.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.money_info;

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

public final class DaggerCreateMoneyInfoComponent implements CreateMoneyInfoComponent {
  public Provider<Application> applicationProvider;

  public MembersInjector<ProjectRepository> projectRepositoryMembersInjector;

  public Provider<ProjectClient> projectClientProvider;

  public Provider<ProjectRepository> projectRepositoryProvider;

  public MembersInjector<CreateMoneyInfoPresenter> presenterMembersInjector;

  public Provider<CreateMoneyInfoContract.View> viewProvider;

  public Provider<CreateMoneyInfoPresenter> presenterProvider;

  public MembersInjector<CreateMoneyInfoActivity> createMoneyInfoActivityMembersInjector;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private DaggerCreateMoneyInfoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.applicationProvider =
        new Factory<Application>() {
          // Each of the three anonymous factories captures the AppComponent when created and calls
          // it on every get(). A null return therefore surfaces as a NullPointerException at that
          // point, not during build().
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
    // The repository's members injector needs projectClientProvider, and its factory needs that
    // injector, which fixes these steps in sequence.
    this.projectRepositoryMembersInjector =
        ProjectRepository_MembersInjector.create(projectClientProvider);
    this.projectRepositoryProvider =
        ProjectRepository_Factory.create(projectRepositoryMembersInjector);
    this.presenterMembersInjector =
        CreateMoneyInfoPresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider, projectRepositoryProvider);
    // build() rejects a null module before this runs; the factory still checks what provideView()
    // returns on each get().
    this.viewProvider =
        CreateMoneyInfoPresenterModule_ProvideContractView$app_releaseFactory.create(
            Builder.getModule(builder));
    this.presenterProvider =
        CreateMoneyInfoPresenter_Factory.create(presenterMembersInjector, viewProvider);
    this.createMoneyInfoActivityMembersInjector =
        CreateMoneyInfoActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(CreateMoneyInfoActivity createMoneyInfoActivity) {
    // Each call reuses the one activity injector built in initialize.
    createMoneyInfoActivityMembersInjector.injectMembers(createMoneyInfoActivity);
  }

  public static final class Builder {
    public CreateMoneyInfoPresenterModule module;

    public AppComponent component;

    public static AppComponent getComponent(Builder builder) {
      return builder.component;
    }

    public static CreateMoneyInfoPresenterModule getModule(Builder builder) {
      return builder.module;
    }

    /**
     * Private, so instances come only from builder().
     */
    private Builder() {}

    public CreateMoneyInfoComponent build() {
      // The module is checked first, so with neither input set the error names
      // CreateMoneyInfoPresenterModule.
      if (module == null) {
        throw new IllegalStateException(
            CreateMoneyInfoPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (component == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreateMoneyInfoComponent(this);
    }

    public Builder createMoneyInfoPresenterModule(CreateMoneyInfoPresenterModule module) {
      // Null is refused here with NullPointerException, so build() reports a missing input only
      // when a setter was never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
