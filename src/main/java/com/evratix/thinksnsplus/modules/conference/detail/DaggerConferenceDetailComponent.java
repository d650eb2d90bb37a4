/*
 * Wires the conference-detail screen from a ConferenceDetailPresenterModule and an AppComponent,
 * so that inject(activity) gives a ConferenceDetailActivity its presenter. The application,
 * ServiceManager and ConferenceClient come from the AppComponent. ServiceManager feeds the dynamic
 * repository, ConferenceClient feeds the conference repository, and the module supplies the
 * presenter's view. It follows the same chain as the create screen, minus the upload repository.
 */
package com.evratix.thinksnsplus.modules.conference.detail;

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

public final class DaggerConferenceDetailComponent implements ConferenceDetailComponent {
  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  public Provider<ConferenceClient> conferenceClientProvider;

  public MembersInjector<ConferenceRepository> conferenceRepositoryMembersInjector;

  public Provider<ConferenceRepository> conferenceRepositoryProvider;

  public MembersInjector<ConferenceDetailPresenter> presenterMembersInjector;

  public Provider<ConferenceDetailContract.View> viewProvider;

  public Provider<ConferenceDetailPresenter> presenterProvider;

  public MembersInjector<ConferenceDetailActivity> activityMembersInjector;

  /**
   * Reached only from Builder.build(), after both inputs have been checked.
   */
  private DaggerConferenceDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments must stay in this order, because each create call takes the current value of a
   * field set above it. Moving one below its first use would pass null into the factory that
   * depends on it.
   */
  private void initialize(final Builder builder) {
    // The AppComponent is captured from the builder when each anonymous factory is created. Each
    // get() calls the component again and throws NullPointerException if it returns null.
    this.applicationProvider = new Factory<Application>() {
      public final AppComponent appComponent = Builder.getAppComponent(builder);

      @Override
      public Application get() {
        return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.serviceManagerProvider = new Factory<ServiceManager>() {
      public final AppComponent appComponent = Builder.getAppComponent(builder);

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.dynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.conferenceClientProvider = new Factory<ConferenceClient>() {
      public final AppComponent appComponent = Builder.getAppComponent(builder);

      @Override
      public ConferenceClient get() {
        return Preconditions.checkNotNull(appComponent.conferenceClient(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // ConferenceClient reaches the conference repository only through this members injector, which
    // ConferenceRepository_Factory then receives.
    this.conferenceRepositoryMembersInjector = ConferenceRepository_MembersInjector.create(conferenceClientProvider);

    this.conferenceRepositoryProvider = ConferenceRepository_Factory.create(conferenceRepositoryMembersInjector);

    this.presenterMembersInjector = ConferenceDetailPresenter_MembersInjector.create(applicationProvider, dynamicRepositoryProvider, conferenceRepositoryProvider);

    // The module is read from the builder at this point, and build() has already ensured that it
    // is set.
    this.viewProvider = ConferenceDetailPresenterModule_ProvideContractView$app_releaseFactory.create(Builder.getModule(builder));

    // Each get() on this provider constructs a new detail presenter and injects it.
    this.presenterProvider = ConferenceDetailPresenter_Factory.create(presenterMembersInjector, viewProvider);

    this.activityMembersInjector = ConferenceDetailActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(ConferenceDetailActivity activity) {
    // All of the work is delegated to the activity injector built in initialize.
    activityMembersInjector.injectMembers(activity);
  }

  /**
   * Holds the module and the AppComponent. Each setter throws NullPointerException on null, and
   * build() throws IllegalStateException naming whichever input is still unset.
   */
  public static final class Builder {
    public ConferenceDetailPresenterModule module;

    public AppComponent appComponent;

    private Builder() {
    }

    public ConferenceDetailComponent build() {
      // The module is checked first, so a builder missing both inputs reports
      // ConferenceDetailPresenterModule.
      if (module == null) {
        throw new IllegalStateException(ConferenceDetailPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConferenceDetailComponent(this);
    }

    public Builder conferenceDetailPresenterModule(ConferenceDetailPresenterModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Static accessors give initialize and the anonymous factories access to the builder's fields.
     */
    public static AppComponent getAppComponent(Builder builder) {
      return builder.appComponent;
    }

    public static ConferenceDetailPresenterModule getModule(Builder builder) {
      return builder.module;
    }
  }
}
