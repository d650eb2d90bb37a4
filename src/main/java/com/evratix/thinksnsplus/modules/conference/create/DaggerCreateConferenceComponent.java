/*
 * Wires the create-conference screen from a CreateConferencePresenterModule and an AppComponent,
 * so that inject(activity) gives a CreateConferenceActivity its presenter. The application,
 * ServiceManager and ConferenceClient are fetched from the AppComponent. ServiceManager feeds the
 * dynamic and upload repository factories. ConferenceClient feeds the conference repository's
 * members injector. These, together with the application, fill the presenter, and the presenter's
 * view comes from the module. initialize sets every provider field once, and inject only reads
 * them afterwards.
 */
package com.evratix.thinksnsplus.modules.conference.create;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ConferenceClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.ConferenceRepository;
import com.evratix.thinksnsplus.data.source.repository.ConferenceRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.ConferenceRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCreateConferenceComponent implements CreateConferenceComponent {
  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  public Provider<UpLoadRepository> upLoadRepositoryProvider;

  public Provider<ConferenceClient> conferenceClientProvider;

  public MembersInjector<ConferenceRepository> conferenceRepositoryMembersInjector;

  public Provider<ConferenceRepository> conferenceRepositoryProvider;

  public MembersInjector<CreateConferencePresenter> presenterMembersInjector;

  public Provider<CreateConferenceContract.View> viewProvider;

  public Provider<CreateConferencePresenter> presenterProvider;

  public MembersInjector<CreateConferenceActivity> activityMembersInjector;

  /**
   * Only Builder.build() reaches this constructor, and it does so after checking that both inputs
   * are set.
   */
  private DaggerCreateConferenceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Statement order matters here. Each create call receives the current value of a field assigned
   * above it. If an assignment moved below its first use, null would be handed to the factory that
   * depends on it. For example, serviceManagerProvider must be set before it is passed to
   * BaseDynamicRepository_Factory.create.
   */
  private void initialize(final Builder builder) {
    // Each anonymous factory copies the builder's AppComponent once, when it is created, and then
    // asks that component again on every get(). A null from the AppComponent therefore surfaces as
    // NullPointerException only when a value is actually requested.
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

    // The dynamic and upload repository factories both receive the same serviceManagerProvider.
    this.dynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.upLoadRepositoryProvider = UpLoadRepository_Factory.create(serviceManagerProvider);

    this.conferenceClientProvider = new Factory<ConferenceClient>() {
      public final AppComponent appComponent = Builder.getAppComponent(builder);

      @Override
      public ConferenceClient get() {
        return Preconditions.checkNotNull(appComponent.conferenceClient(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // The ConferenceClient reaches the conference repository only through this members injector,
    // which is then passed to ConferenceRepository_Factory.
    this.conferenceRepositoryMembersInjector = ConferenceRepository_MembersInjector.create(conferenceClientProvider);

    this.conferenceRepositoryProvider = ConferenceRepository_Factory.create(conferenceRepositoryMembersInjector);

    this.presenterMembersInjector = CreateConferencePresenter_MembersInjector.create(applicationProvider, dynamicRepositoryProvider, upLoadRepositoryProvider, conferenceRepositoryProvider);

    // The module is read from the builder at this point. build() has already guaranteed that it is
    // non-null.
    this.viewProvider = CreateConferencePresenterModule_ProvideContractView$app_releaseFactory.create(Builder.getModule(builder));

    // The presenter provider combines the members injector with the view provider. Each get() on
    // it builds a new presenter.
    this.presenterProvider = CreateConferencePresenter_Factory.create(presenterMembersInjector, viewProvider);

    this.activityMembersInjector = CreateConferenceActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(CreateConferenceActivity activity) {
    // Entry point for the activity. All of the work is delegated to the injector chain assembled
    // in initialize.
    activityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs. The setters reject null at once through checkNotNull, and
   * build() rejects an input that was never set, throwing IllegalStateException with the missing
   * class's canonical name.
   */
  public static final class Builder {
    public CreateConferencePresenterModule module;

    public AppComponent appComponent;

    private Builder() {
    }

    public CreateConferenceComponent build() {
      // The module is checked before the AppComponent. For example, appComponent(c).build() with
      // no module set fails on the module check, and its message names
      // CreateConferencePresenterModule.
      if (module == null) {
        throw new IllegalStateException(CreateConferencePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreateConferenceComponent(this);
    }

    public Builder createConferencePresenterModule(CreateConferencePresenterModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Static accessors let initialize and the anonymous factories read the builder's fields.
     */
    public static AppComponent getAppComponent(Builder builder) {
      return builder.appComponent;
    }

    public static CreateConferencePresenterModule getModule(Builder builder) {
      return builder.module;
    }
  }
}
