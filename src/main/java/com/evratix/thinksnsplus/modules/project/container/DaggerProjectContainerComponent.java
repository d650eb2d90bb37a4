/*
 * Assembles the providers that give a ProjectContainerFragment its presenter. Application, service
 * manager and project client come from the AppComponent set on the Builder. They feed the base
 * dynamic and project repositories, which feed the presenter's members injector, while
 * ProjectContainerPresenterModule supplies the view. The constructor wires everything once through
 * initialize, and inject only runs the fragment injector. The presenter provider is wrapped in
 * DoubleCheck, so one component hands the same presenter to every fragment it injects.
 */
package com.evratix.thinksnsplus.modules.project.container;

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
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerProjectContainerComponent implements ProjectContainerComponent {
  public Provider<Application> applicationProvider;
  public Provider<ServiceManager> serviceManagerProvider;
  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
  public Provider<ProjectClient> projectClientProvider;
  public MembersInjector<ProjectRepository> projectRepositoryMembersInjector;
  public Provider<ProjectRepository> projectRepositoryProvider;
  public MembersInjector<ProjectContainerPresenter> projectContainerPresenterMembersInjector;
  public Provider<ProjectMainContract.View> provideInfoContainerViewProvider;
  public Provider<ProjectContainerPresenter> projectContainerPresenterProvider;
  public MembersInjector<ProjectContainerFragment> projectContainerFragmentMembersInjector;

  private DaggerProjectContainerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Each anonymous Factory copies builder.component into its own field when initialize runs and
    // asks that AppComponent again on every get(), so nothing is cached here. A null return
    // becomes a NullPointerException with the message below instead of reaching the presenter.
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

    // Must come after serviceManagerProvider, because create receives that field's current value.
    // Moving it above would hand the factory null instead of a provider.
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

    this.projectRepositoryMembersInjector =
        ProjectRepository_MembersInjector.create(projectClientProvider);

    // The project client reaches ProjectRepository through the members injector built on the line
    // above, which this factory receives in place of the client provider.
    this.projectRepositoryProvider =
        ProjectRepository_Factory.create(projectRepositoryMembersInjector);

    this.projectContainerPresenterMembersInjector =
        ProjectContainerPresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider, projectRepositoryProvider);

    // build() has already rejected a null builder.module. provideView() is still called again on
    // each get() of this plain factory.
    this.provideInfoContainerViewProvider =
        ProjectContainerPresenterModule_ProvideInfoContainerViewFactory.create(builder.module);

    // DoubleCheck builds and injects the presenter on the first get() and returns that same
    // instance afterwards. Repeated inject calls on this component therefore share one presenter
    // and one view.
    this.projectContainerPresenterProvider =
        DoubleCheck.provider(
            ProjectContainerPresenter_Factory.create(
                projectContainerPresenterMembersInjector, provideInfoContainerViewProvider));

    this.projectContainerFragmentMembersInjector =
        ProjectContainerFragment_MembersInjector.create(projectContainerPresenterProvider);
  }

  @Override
  public void inject(ProjectContainerFragment fragment) {
    projectContainerFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    public ProjectContainerPresenterModule module;

    public AppComponent component;

    private Builder() {}

    /**
     * initialize reads builder.module and builder.component directly, so both are checked first.
     * For example, a builder given only a module throws IllegalStateException naming AppComponent
     * followed by " must be set".
     */
    public ProjectContainerComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            ProjectContainerPresenterModule.class.getCanonicalName()
                + " must be set");
      }
      if (component == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProjectContainerComponent(this);
    }

    /**
     * checkNotNull rejects null right away with NullPointerException. The same applies to
     * appComponent(...).
     */
    public Builder projectContainerPresenterModule(ProjectContainerPresenterModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Returns this so calls chain, e.g.
     * builder().projectContainerPresenterModule(m).appComponent(c).build().
     */
    public Builder appComponent(AppComponent appComponent) {
      this.component = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
