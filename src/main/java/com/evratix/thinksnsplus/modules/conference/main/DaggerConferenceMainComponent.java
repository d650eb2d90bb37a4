/*
 * Assembles the conference main screen's object graph and injects it into a
 * ConferenceMainFragment. Builder takes an AppComponent and a ConferenceMainModule, and build
 * checks both. Initialize then links providers from the app-level services, through the
 * repositories and the presenter, to the fragment's members injector. No provider here is wrapped
 * in DoubleCheck, so each inject builds a new presenter with a new view lookup.
 */
package com.evratix.thinksnsplus.modules.conference.main;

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

public final class DaggerConferenceMainComponent implements ConferenceMainComponent {
  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<ConferenceClient> conferenceClientProvider;

  public MembersInjector<ConferenceRepository> conferenceRepositoryMembersInjector;

  public Provider<ConferenceRepository> conferenceRepositoryProvider;

  public MembersInjector<ConferenceMainPresenter> conferenceMainPresenterMembersInjector;

  public Provider<ConferenceMainContact.View> viewProvider;

  public Provider<ConferenceMainPresenter> conferenceMainPresenterProvider;

  public MembersInjector<ConferenceMainFragment> conferenceMainFragmentMembersInjector;

  /**
   * Reachable only through Builder.build, after both inputs are known to be non-null.
   */
  private DaggerConferenceMainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The assignment order is required because each create call receives the current value of the
   * fields it depends on. A provider used before it is assigned would be captured as null.
   */
  private void initialize(final Builder builder) {
    // AppComponent lookups are deferred: the anonymous factory keeps builder.appComponent and
    // calls it on each get, throwing NullPointerException if the component returns null.
    this.applicationProvider =
        new Factory<Application>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.conferenceClientProvider =
        new Factory<ConferenceClient>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public ConferenceClient get() {
            return Preconditions.checkNotNull(
                appComponent.conferenceClient(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.conferenceRepositoryMembersInjector = ConferenceRepository_MembersInjector.create(conferenceClientProvider);
    this.conferenceRepositoryProvider = ConferenceRepository_Factory.create(conferenceRepositoryMembersInjector);
    this.conferenceMainPresenterMembersInjector =
        ConferenceMainPresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider, conferenceRepositoryProvider);
    // The module is captured from the builder now, so later changes to the builder field are not
    // seen.
    this.viewProvider = ConferenceMainModule_ProvideContactViewFactory.create(builder.conferenceMainModule);
    // This is a plain factory, so two fragments injected through one component get two separate
    // presenters, whereas the conference list component shares one presenter through DoubleCheck.
    this.conferenceMainPresenterProvider =
        ConferenceMainPresenter_Factory.create(conferenceMainPresenterMembersInjector, viewProvider);
    this.conferenceMainFragmentMembersInjector =
        ConferenceMainFragment_MembersInjector.create(conferenceMainPresenterProvider);
  }

  /**
   * This is the sole injection entry point; it hands the fragment to the injector built last in
   * initialize.
   */
  @Override
  public void inject(ConferenceMainFragment fragment) {
    conferenceMainFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * The setters reject null immediately. Build still checks both fields because they are public
   * and may never have been set.
   */
  public static final class Builder {
    public AppComponent appComponent;

    public ConferenceMainModule conferenceMainModule;

    private Builder() {}

    public ConferenceMainComponent build() {
      // The module is checked first, so a builder with neither input set names
      // ConferenceMainModule in the error.
      if (conferenceMainModule == null) {
        throw new IllegalStateException(ConferenceMainModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConferenceMainComponent(this);
    }

    public Builder conferenceMainModule(ConferenceMainModule conferenceMainModule) {
      this.conferenceMainModule = Preconditions.checkNotNull(conferenceMainModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
