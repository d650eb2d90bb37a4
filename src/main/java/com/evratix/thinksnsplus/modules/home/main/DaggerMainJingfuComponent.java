/*
 * Builds the object graph for the home tab fragment. Builder collects MainJingfuModule and
 * AppComponent, and initialize chains providers from the app-wide bindings through the
 * repositories to MainJingfuPresenter and then to the fragment's members injector. inject hands
 * the fragment to that injector, which sets its presenter. The presenter provider builds a new
 * presenter on every get.
 */
package com.evratix.thinksnsplus.modules.home.main;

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
 * Wires the home tab: its presenter gets the view from MainJingfuModule.
 */
public final class DaggerMainJingfuComponent implements MainJingfuComponent {
  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<ConferenceClient> conferenceClientProvider;

  public MembersInjector<ConferenceRepository> conferenceRepositoryMembersInjector;

  public Provider<ConferenceRepository> conferenceRepositoryProvider;

  public MembersInjector<MainJingfuPresenter> mainJingfuPresenterMembersInjector;

  public Provider<MainJingfuContact.View> provideViewProvider;

  public Provider<MainJingfuPresenter> mainJingfuPresenterProvider;

  public MembersInjector<MainJingfuFragment> mainJingfuFragmentMembersInjector;

  private DaggerMainJingfuComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Reads the Application from AppComponent on each get. A null there throws a
    // NullPointerException instead of reaching the presenter.
    this.applicationProvider = new Factory<Application>() {
      public final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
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

    // The dynamic repository is built here from the ServiceManager provider rather than taken from
    // AppComponent.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.conferenceClientProvider = new Factory<ConferenceClient>() {
      public final AppComponent appComponent = builder.appComponent;

      @Override
      public ConferenceClient get() {
        return Preconditions.checkNotNull(appComponent.conferenceClient(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // ConferenceRepository gets its ConferenceClient through field injection after construction,
    // so its members injector must exist before its factory.
    this.conferenceRepositoryMembersInjector = ConferenceRepository_MembersInjector.create(conferenceClientProvider);

    this.conferenceRepositoryProvider = ConferenceRepository_Factory.create(conferenceRepositoryMembersInjector);

    // The presenter's field injector needs the Application, dynamic repository and conference
    // repository providers, so all three are set up above this line.
    this.mainJingfuPresenterMembersInjector = MainJingfuPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider, conferenceRepositoryProvider);

    // The View comes from the module given to the builder, and build has already checked that the
    // module is set.
    this.provideViewProvider = MainJingfuModule_ProvideViewFactory.create(builder.mainJingfuModule);

    // Each get on this provider constructs a presenter with the View and then runs the field
    // injector on it.
    this.mainJingfuPresenterProvider = MainJingfuPresenter_Factory.create(mainJingfuPresenterMembersInjector, provideViewProvider);

    this.mainJingfuFragmentMembersInjector = MainJingfuFragment_MembersInjector.create(mainJingfuPresenterProvider);
  }

  @Override
  public void inject(MainJingfuFragment fragment) {
    // Each call builds the fragment a new presenter, since no provider on this path keeps one.
    mainJingfuFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    public MainJingfuModule mainJingfuModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public MainJingfuComponent build() {
      // Both dependencies are required. A missing one fails here, with its class name in the
      // message, rather than during injection.
      if (mainJingfuModule == null) {
        throw new IllegalStateException(MainJingfuModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainJingfuComponent(this);
    }

    public Builder mainJingfuModule(MainJingfuModule mainJingfuModule) {
      // A null argument is refused at once, so the checks in build only catch a setter that was
      // never called.
      this.mainJingfuModule = Preconditions.checkNotNull(mainJingfuModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
