/*
 * Builds the graph for ServingMainFragment. The Builder requires ServingMainModule and the
 * AppComponent. initialize connects AppComponent-backed providers through the two repositories
 * into ServingMainPresenter, and then into the fragment's injector. Unlike the list and detail
 * components, the presenter provider here has no DoubleCheck, so every inject call constructs a
 * new presenter, with a new view lookup and newly injected fields.
 */
package com.evratix.thinksnsplus.modules.serving.main;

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
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires the services tab: its presenter gets the view from ServingMainModule and the repository from the AppComponent's client.
 */
public final class DaggerServingMainComponent implements ServingMainComponent {
  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<ServingClient> servingClientProvider;

  public MembersInjector<ServingRepository> servingRepositoryMembersInjector;

  public Provider<ServingRepository> servingRepositoryProvider;

  public MembersInjector<ServingMainPresenter> servingMainPresenterMembersInjector;

  public Provider<ServingMainContact.View> provideViewProvider;

  /**
   * A plain factory without caching, so two calls to get yield two distinct presenters.
   */
  public Provider<ServingMainPresenter> servingMainPresenterProvider;

  public MembersInjector<ServingMainFragment> servingMainFragmentMembersInjector;

  private DaggerServingMainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order because each create captures the field values at
   * that moment. A provider used before its assignment would be null.
   */
  private void initialize(final Builder builder) {

    // Defers to the AppComponent on each get and rejects a null Application with
    // NullPointerException.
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

    // Uses only the ServiceManager adapter above, not the application or the client.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.servingClientProvider = new Factory<ServingClient>() {
      public final AppComponent appComponent = builder.appComponent;

      @Override
      public ServingClient get() {
        return Preconditions.checkNotNull(appComponent.servingClient(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // The repository chain runs from the client adapter into the members injector, from the
    // members injector into the repository factory, and from that provider into the presenter's
    // injector below.
    this.servingRepositoryMembersInjector = ServingRepository_MembersInjector.create(servingClientProvider);

    this.servingRepositoryProvider = ServingRepository_Factory.create(servingRepositoryMembersInjector);

    this.servingMainPresenterMembersInjector = ServingMainPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider, servingRepositoryProvider);

    this.provideViewProvider = ServingMainModule_ProvideViewFactory.create(builder.servingMainModule);

    // Combines the constructor's view provider with the members injector. The view is fetched from
    // the module again for every presenter created.
    this.servingMainPresenterProvider = ServingMainPresenter_Factory.create(servingMainPresenterMembersInjector, provideViewProvider);

    this.servingMainFragmentMembersInjector = ServingMainFragment_MembersInjector.create(servingMainPresenterProvider);
  }

  @Override
  public void inject(ServingMainFragment fragment) {
    // Writes a new presenter into the fragment on every call, since the provider is not cached.
    servingMainFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    public ServingMainModule servingMainModule;

    public AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks both inputs for null. The setters already reject null, so these checks only fire if a
     * setter was never called.
     */
    public ServingMainComponent build() {
      if (servingMainModule == null) {
        throw new IllegalStateException(ServingMainModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerServingMainComponent(this);
    }

    public Builder servingMainModule(ServingMainModule servingMainModule) {
      this.servingMainModule = Preconditions.checkNotNull(servingMainModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
