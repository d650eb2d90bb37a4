/*
 * Builds the object graph for ServingDetailActivity. A Builder collects the presenter module and
 * the AppComponent, and build checks that both are set. initialize then chains the providers: the
 * application, ServiceManager and ServingClient come from the AppComponent, and the two
 * repositories are built from them. The presenter is constructed with the module's view and then
 * has its fields filled, and the activity finally receives that presenter. The providers are wired
 * once per component, and objects are only created when inject runs.
 */
package com.evratix.thinksnsplus.modules.serving.detail;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.remote.ServingClient;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.ServingRepository;
import com.evratix.thinksnsplus.data.source.repository.ServingRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.ServingRepository_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires the service case detail: the activity's presenter, with the fragment as its view.
 */
public final class DaggerServingDetailConaterComponent implements ServingDetailConaterComponent {
  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<ServingClient> servingClientProvider;

  public MembersInjector<ServingRepository> servingRepositoryMembersInjector;

  public Provider<ServingRepository> servingRepositoryProvider;

  public MembersInjector<ServingDetailContanerPresenter> servingDetailContanerPresenterMembersInjector;

  public Provider<ServingDetailContanerContract.View> provideViewProvider;

  /**
   * Wrapped in DoubleCheck, so the first get builds the presenter and every later get on this
   * component returns that same instance, even across several inject calls.
   */
  public Provider<ServingDetailContanerPresenter> servingDetailContanerPresenterProvider;

  public MembersInjector<ServingDetailActivity> servingDetailActivityMembersInjector;

  private DaggerServingDetailConaterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each create call reads the provider fields at that moment, so a provider
   * must be assigned before any line that passes it on. Moving a line up would hand a null
   * provider to its consumer.
   */
  private void initialize(final Builder builder) {

    // Reads builder.appComponent once into the anonymous class, then asks the AppComponent again
    // on every get. A null from Application() fails with NullPointerException through
    // checkNotNull.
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

    // BaseDynamicRepository takes only the ServiceManager provider here, which is why that
    // provider is wired just before it.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.servingClientProvider = new Factory<ServingClient>() {
      public final AppComponent appComponent = builder.appComponent;

      @Override
      public ServingClient get() {
        return Preconditions.checkNotNull(appComponent.servingClient(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.servingRepositoryMembersInjector = ServingRepository_MembersInjector.create(servingClientProvider);

    this.servingRepositoryProvider = ServingRepository_Factory.create(servingRepositoryMembersInjector);

    this.servingDetailContanerPresenterMembersInjector = ServingDetailContanerPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider, servingRepositoryProvider);

    this.provideViewProvider = ServingDetailContaerPresenterModule_ProvideViewFactory.create(builder.servingDetailContaerPresenterModule);

    // The view comes from the module passed to the Builder, so a presenter built here is tied to
    // that module's view.
    this.servingDetailContanerPresenterProvider = DoubleCheck.provider(ServingDetailContanerPresenter_Factory.create(servingDetailContanerPresenterMembersInjector, provideViewProvider));

    this.servingDetailActivityMembersInjector = ServingDetailActivity_MembersInjector.create(servingDetailContanerPresenterProvider);
  }

  @Override
  public void inject(ServingDetailActivity activity) {
    // Sets the activity's presenter. The first call builds it, and later calls reuse it from the
    // DoubleCheck provider.
    servingDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    public ServingDetailContaerPresenterModule servingDetailContaerPresenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both the presenter module and the AppComponent are required. Missing either throws
     * IllegalStateException naming the class, before any provider is wired.
     */
    public ServingDetailConaterComponent build() {
      if (servingDetailContaerPresenterModule == null) {
        throw new IllegalStateException(ServingDetailContaerPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerServingDetailConaterComponent(this);
    }

    public Builder servingDetailContaerPresenterModule(ServingDetailContaerPresenterModule servingDetailContaerPresenterModule) {
      // checkNotNull rejects a null module at once with NullPointerException, so build's null
      // check only catches a setter that was never called.
      this.servingDetailContaerPresenterModule = Preconditions.checkNotNull(servingDetailContaerPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
