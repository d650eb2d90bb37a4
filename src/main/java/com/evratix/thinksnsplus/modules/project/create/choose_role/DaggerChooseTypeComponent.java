/*
 * Wires the providers that give a ChooseRoleActivity its ChooseRolePresenter. Application, service
 * manager and project client come from the AppComponent set on the Builder and feed the base
 * dynamic and project repositories. Those feed the presenter's members injector, while
 * ChooseTypeModule supplies the view. The constructor builds every provider once through
 * initialize, in dependency order, and inject only runs the activity injector. The presenter
 * provider has no cache, so each inject call builds a new presenter and calls provideView() again.
 */
package com.evratix.thinksnsplus.modules.project.create.choose_role;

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

public final class DaggerChooseTypeComponent implements ChooseTypeComponent {
  public Provider<Application> applicationProvider;
  public Provider<ServiceManager> serviceManagerProvider;
  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
  public Provider<ProjectClient> projectClientProvider;
  public MembersInjector<ProjectRepository> projectRepositoryMembersInjector;
  public Provider<ProjectRepository> projectRepositoryProvider;
  public MembersInjector<ChooseRolePresenter> chooseRolePresenterMembersInjector;
  public Provider<ChooseRoleContract.View> provideContractView$app_releaseProvider;
  public Provider<ChooseRolePresenter> chooseRolePresenterProvider;
  public MembersInjector<ChooseRoleActivity> chooseRoleActivityMembersInjector;

  private DaggerChooseTypeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Reads the AppComponent captured from builder.component on every get(). A null from
    // Application() becomes a NullPointerException with this message.
    this.applicationProvider =
        new Factory<Application>() {
          public final AppComponent appComponent = builder.component;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          public final AppComponent appComponent = builder.component;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Placed after serviceManagerProvider because create receives that field's current value;
    // swapping the two would pass null.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.projectClientProvider =
        new Factory<ProjectClient>() {
          public final AppComponent appComponent = builder.component;

          @Override
          public ProjectClient get() {
            return Preconditions.checkNotNull(
                appComponent.projectClient(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The project client reaches ProjectRepository through this members injector, which the
    // factory on the next line receives instead of the client provider.
    this.projectRepositoryMembersInjector =
        ProjectRepository_MembersInjector.create(projectClientProvider);

    this.projectRepositoryProvider =
        ProjectRepository_Factory.create(projectRepositoryMembersInjector);

    this.chooseRolePresenterMembersInjector =
        ChooseRolePresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider, projectRepositoryProvider);

    // builder.module is non-null here because build() rejects a missing module before the
    // constructor calls initialize.
    this.provideContractView$app_releaseProvider =
        ChooseTypeModule_ProvideContractView$app_releaseFactory.create(builder.module);

    // Plain factory: each get() constructs and injects a new presenter, so two inject calls give
    // two distinct presenters.
    this.chooseRolePresenterProvider =
        ChooseRolePresenter_Factory.create(
            chooseRolePresenterMembersInjector, provideContractView$app_releaseProvider);

    this.chooseRoleActivityMembersInjector =
        ChooseRoleActivity_MembersInjector.create(chooseRolePresenterProvider);
  }

  @Override
  public void inject(ChooseRoleActivity activity) {
    // A null activity makes the injector throw NullPointerException.
    chooseRoleActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    public ChooseTypeModule module;

    public AppComponent component;

    private Builder() {}

    /**
     * initialize dereferences both fields, so each is checked first. For example, a builder given
     * only appComponent throws IllegalStateException naming ChooseTypeModule followed by " must be
     * set".
     */
    public ChooseTypeComponent build() {
      if (module == null) {
        throw new IllegalStateException(ChooseTypeModule.class.getCanonicalName() + " must be set");
      }
      if (component == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChooseTypeComponent(this);
    }

    /**
     * checkNotNull rejects null immediately with NullPointerException, so a bad argument fails at
     * the setter rather than in build(). The setter returns this so calls can chain.
     */
    public Builder chooseTypeModule(ChooseTypeModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.component = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
