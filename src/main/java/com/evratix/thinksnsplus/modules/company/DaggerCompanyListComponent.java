/*
 * Wires the company list screen's object graph and injects the fragment. The builder takes the
 * screen module and the app-wide component. initialize builds providers in dependency order: it
 * takes the application, service manager and serving client from the app component, builds the
 * repositories on top of them, and feeds those plus the module's view into one cached presenter.
 * inject hands a fragment to the fragment injector, which writes that presenter into it.
 */
package com.evratix.thinksnsplus.modules.company;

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

public final class DaggerCompanyListComponent implements CompanyListComponent {
  /**
   * Each provider field is set once in initialize and read only through the injectors built there.
   */
  public Provider<Application> applicationProvider;

  public Provider<CompanyListContract.View> provideListViewProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<ServingClient> servingClientProvider;

  public MembersInjector<ServingRepository> servingRepositoryMembersInjector;

  public Provider<ServingRepository> servingRepositoryProvider;

  public MembersInjector<CompanyListPresenter> companyListPresenterMembersInjector;

  public Provider<CompanyListPresenter> companyListPresenterProvider;

  public MembersInjector<ComapnyListFragment> comapnyListFragmentMembersInjector;

  /**
   * Private, so the only way in is Builder.build, which has already checked both inputs.
   */
  private DaggerCompanyListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.applicationProvider = new Factory<Application>() {
      // The app component is copied from the builder once; each get then asks it again and rejects
      // a null result.
      public final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.provideListViewProvider = CompanyListPresenterModule_ProvideListViewFactory.create(builder.module);

    this.serviceManagerProvider = new Factory<ServiceManager>() {
      public final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Built on the service manager provider above; it is not wrapped in DoubleCheck, so this code
    // adds no caching.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.servingClientProvider = new Factory<ServingClient>() {
      public final AppComponent appComponent = builder.appComponent;

      @Override
      public ServingClient get() {
        return Preconditions.checkNotNull(appComponent.servingClient(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.servingRepositoryMembersInjector = ServingRepository_MembersInjector.create(servingClientProvider);

    // The serving repository factory runs the members injector, which fills the repository from
    // the serving client provider.
    this.servingRepositoryProvider = ServingRepository_Factory.create(servingRepositoryMembersInjector);

    this.companyListPresenterMembersInjector = CompanyListPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider, servingRepositoryProvider);

    // DoubleCheck caches the first presenter it creates, so every later get from this component,
    // and each fragment it injects, receives that same presenter.
    this.companyListPresenterProvider = DoubleCheck.provider(CompanyListPresenter_Factory.create(companyListPresenterMembersInjector, provideListViewProvider));

    this.comapnyListFragmentMembersInjector = ComapnyListFragment_MembersInjector.create(companyListPresenterProvider);
  }

  @Override
  public void inject(ComapnyListFragment fragment) {
    comapnyListFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    public CompanyListPresenterModule module;

    public AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both the module and the app component must have been set; a missing one throws
     * IllegalStateException naming its class.
     */
    public CompanyListComponent build() {
      if (module == null) {
        throw new IllegalStateException(CompanyListPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCompanyListComponent(this);
    }

    public Builder companyListPresenterModule(CompanyListPresenterModule module) {
      // checkNotNull rejects null here, so a null module fails at the setter rather than at build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null app component likewise fails here with a NullPointerException instead of reaching
      // build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
