/*
 * Builds the graph for ServingListFragment. The Builder takes ServingListPresenterModule and the
 * AppComponent. initialize links the AppComponent's application, ServiceManager and ServingClient
 * through BaseDynamicRepository and ServingRepository into the presenter, whose view comes from
 * the module's provideContract. Nothing is created while wiring; objects appear only when inject
 * asks the fragment's injector for the presenter.
 */
package com.evratix.thinksnsplus.modules.serving.list;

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
 * Wires a service case list. The presenter is kept for the component's life.
 */
public final class DaggerServingListComponent implements ServingListComponent {
  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<ServingClient> servingClientProvider;

  public MembersInjector<ServingRepository> servingRepositoryMembersInjector;

  public Provider<ServingRepository> servingRepositoryProvider;

  public MembersInjector<ServingListPresenter> servingListPresenterMembersInjector;

  public Provider<ServingListContract.View> provideContractProvider;

  /**
   * Held through DoubleCheck, so one ServingListPresenter exists per component instance. A second
   * fragment injected by the same component gets the same presenter.
   */
  public Provider<ServingListPresenter> servingListPresenterProvider;

  public MembersInjector<ServingListFragment> servingListFragmentMembersInjector;

  private DaggerServingListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment uses fields set above it, because create captures the provider reference
   * immediately. The AppComponent-backed providers therefore come first and the fragment injector
   * comes last.
   */
  private void initialize(final Builder builder) {

    // Each get calls AppComponent.Application() again. checkNotNull turns a null result into
    // NullPointerException with the shown message.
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

    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    // Follows the same pattern as the two adapters above, for the ServingClient that the
    // repository's members injector consumes.
    this.servingClientProvider = new Factory<ServingClient>() {
      public final AppComponent appComponent = builder.appComponent;

      @Override
      public ServingClient get() {
        return Preconditions.checkNotNull(appComponent.servingClient(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.servingRepositoryMembersInjector = ServingRepository_MembersInjector.create(servingClientProvider);

    // The repository factory is given the members injector built from the client provider, not the
    // client provider itself.
    this.servingRepositoryProvider = ServingRepository_Factory.create(servingRepositoryMembersInjector);

    this.servingListPresenterMembersInjector = ServingListPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider, servingRepositoryProvider);

    // builder.servingListPresenterModule is read here, during construction, so reassigning the
    // Builder's field after build does not affect this component.
    this.provideContractProvider = ServingListPresenterModule_ProvideContractFactory.create(builder.servingListPresenterModule);

    this.servingListPresenterProvider = DoubleCheck.provider(ServingListPresenter_Factory.create(servingListPresenterMembersInjector, provideContractProvider));

    this.servingListFragmentMembersInjector = ServingListFragment_MembersInjector.create(servingListPresenterProvider);
  }

  @Override
  public void inject(ServingListFragment fragment) {
    // Assigns mServingListPresenter. The first call on this component builds the presenter and its
    // repositories, and later calls return the cached presenter.
    servingListFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    public ServingListPresenterModule servingListPresenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks that both required inputs were set before wiring. If either is missing, it throws
     * IllegalStateException with that class's canonical name.
     */
    public ServingListComponent build() {
      if (servingListPresenterModule == null) {
        throw new IllegalStateException(ServingListPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerServingListComponent(this);
    }

    public Builder servingListPresenterModule(ServingListPresenterModule servingListPresenterModule) {
      this.servingListPresenterModule = Preconditions.checkNotNull(servingListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
