/*
 * Dagger component for CreateYijiActivity that takes Application, ServiceManager and ProjectClient
 * from a parent AppComponent and links them through repository, presenter and activity injectors.
 * A Builder must receive both the CreateYijiPresenterModule and the AppComponent before build()
 * succeeds. The constructor calls initialize once to store each provider in a field; inject then
 * hands the activity to the end of that chain.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.yiji;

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

public final class DaggerCreateYijiComponent implements CreateYijiComponent {
  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<ProjectClient> projectClientProvider;

  public MembersInjector<ProjectRepository> projectRepositoryMembersInjector;

  public Provider<ProjectRepository> projectRepositoryProvider;

  public MembersInjector<CreateYijiPresenter> presenterMembersInjector;

  public Provider<CreateYijiContract.View> viewProvider;

  public Provider<CreateYijiPresenter> presenterProvider;

  public MembersInjector<CreateYijiActivity> activityMembersInjector;

  private DaggerCreateYijiComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Statements follow dependency order because each create() receives an earlier field's value at
   * this moment; assigning a provider after its consumer would hand null to that consumer.
   */
  private void initialize(final Builder builder) {
    // The AppComponent is copied from the builder when each anonymous factory is created and
    // queried again on every get(); a null return is turned into a NullPointerException.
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
    // The project repository needs two steps: an injector holding the ProjectClient provider, then
    // a factory that uses that injector.
    this.projectRepositoryMembersInjector = ProjectRepository_MembersInjector.create(projectClientProvider);
    this.projectRepositoryProvider =
        ProjectRepository_Factory.create(projectRepositoryMembersInjector);
    this.presenterMembersInjector =
        CreateYijiPresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider, projectRepositoryProvider);
    // Reads the module set on the Builder, which build() has already checked for null.
    this.viewProvider = CreateYijiPresenterModule_ProvideContractView$app_releaseFactory.create(Builder.getModule(builder));
    this.presenterProvider =
        CreateYijiPresenter_Factory.create(presenterMembersInjector, viewProvider);
    // Depends through presenterProvider on every provider assigned above, which is why it is
    // created last.
    this.activityMembersInjector =
        CreateYijiActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(CreateYijiActivity activity) {
    // Delegates to the activity injector created at the end of initialize; a null activity fails
    // there with a NullPointerException.
    activityMembersInjector.injectMembers(activity);
  }

  /**
   * Holds the two required inputs; each setter applies Preconditions.checkNotNull immediately and
   * returns this so calls can be chained.
   */
  public static final class Builder {
    public CreateYijiPresenterModule module;

    public AppComponent appComponent;

    /**
     * Lets the anonymous factories in initialize read builder fields through static calls on the
     * class.
     */
    public static AppComponent getAppComponent(Builder builder) {
      return builder.appComponent;
    }

    public static CreateYijiPresenterModule getModule(Builder builder) {
      return builder.module;
    }

    private Builder() {}

    /**
     * With both inputs missing, the module is checked first, so the error names
     * CreateYijiPresenterModule.
     */
    public CreateYijiComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            CreateYijiPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreateYijiComponent(this);
    }

    public Builder createYijiPresenterModule(CreateYijiPresenterModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
