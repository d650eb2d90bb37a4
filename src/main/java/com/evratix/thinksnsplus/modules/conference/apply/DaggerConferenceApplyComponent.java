/*
 * Wires the dependency graph for the conference apply screen and injects it into a
 * ConferenceApplyActivity. A Builder collects the AppComponent and a
 * ConferenceApplyPresenterModule, and build checks that both are set. The constructor then runs
 * initialize, which creates the providers in dependency order, each one capturing those made
 * before it. inject runs the activity's members injector, which pulls a new presenter through the
 * chain: the view comes from the module, and the application and repositories come from providers
 * backed by AppComponent. No provider here is scoped, so each injection builds new repositories
 * and a new presenter.
 */
package com.evratix.thinksnsplus.modules.conference.apply;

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

public final class DaggerConferenceApplyComponent implements ConferenceApplyComponent {
  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<Application> applicationProvider;

  public Provider<ConferenceClient> conferenceClientProvider;

  public MembersInjector<ConferenceRepository> conferenceRepositoryMembersInjector;

  public Provider<ConferenceRepository> conferenceRepositoryProvider;

  public MembersInjector<ConferenceApplyPresenter> conferenceApplyPresenterMembersInjector;

  public Provider<ConferenceApplyContract.View> viewProvider;

  public Provider<ConferenceApplyPresenter> conferenceApplyPresenterProvider;

  public MembersInjector<ConferenceApplyActivity> conferenceApplyActivityMembersInjector;

  private DaggerConferenceApplyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.applicationProvider =
        new Factory<Application>() {
          // Reads builder.component once during initialize. Each get then asks AppComponent again
          // and throws NullPointerException if the answer is null.
          public final AppComponent appComponent = builder.component;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          public final AppComponent appComponent = builder.component;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Repository for the base presenter layer, resting on the ServiceManager that AppComponent
    // supplies.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.conferenceClientProvider =
        new Factory<ConferenceClient>() {
          public final AppComponent appComponent = builder.component;

          @Override
          public ConferenceClient get() {
            return Preconditions.checkNotNull(
                appComponent.conferenceClient(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // The ConferenceRepository factory receives only this members injector, which carries the
    // ConferenceClient provider taken from AppComponent.
    this.conferenceRepositoryMembersInjector =
        ConferenceRepository_MembersInjector.create(conferenceClientProvider);
    this.conferenceRepositoryProvider =
        ConferenceRepository_Factory.create(conferenceRepositoryMembersInjector);
    this.conferenceApplyPresenterMembersInjector =
        ConferenceApplyPresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider, conferenceRepositoryProvider);
    // build has already checked builder.module for null, so this factory's module is never null.
    this.viewProvider =
        ConferenceApplyPresenterModule_ProvideContractView$app_releaseFactory.create(builder.module);
    this.conferenceApplyPresenterProvider =
        ConferenceApplyPresenter_Factory.create(
            conferenceApplyPresenterMembersInjector, viewProvider);
    this.conferenceApplyActivityMembersInjector =
        ConferenceApplyActivity_MembersInjector.create(conferenceApplyPresenterProvider);
  }

  @Override
  public void inject(ConferenceApplyActivity activity) {
    // Delegates to the activity's members injector, which throws NullPointerException if the
    // activity is null.
    conferenceApplyActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both setters must be called before build, because neither value has a default.
   */
  public static final class Builder {
    public AppComponent component;

    public ConferenceApplyPresenterModule module;

    private Builder() {}

    public ConferenceApplyComponent build() {
      // The module is checked before the component, so if both are missing the error names
      // ConferenceApplyPresenterModule.
      if (module == null) {
        throw new IllegalStateException(
            ConferenceApplyPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (component == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConferenceApplyComponent(this);
    }

    public Builder conferenceApplyPresenterModule(ConferenceApplyPresenterModule module) {
      // Passing null throws here at once instead of later in build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
