/*
 * Builds and holds the dependency graph for one info list. initialize links the providers in
 * order, since each provider needs the ones created before it. The application and the service
 * manager come from the app component. Two repositories are made from the service manager, and
 * together with the application they feed the presenter's members injector. The view comes from
 * the module, and the fragment's injector receives the presenter provider.
 */
package com.evratix.thinksnsplus.modules.infomation.list;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.InfoRepository;
import com.evratix.thinksnsplus.data.source.repository.InfoRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires an info list. The presenter is kept for the component's life.
 */
public final class DaggerInfoListComponent implements InfoListComponent {
  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<InfoRepository> infoRepositoryProvider;

  public MembersInjector<InfoListPresenter> infoListPresenterMembersInjector;

  public Provider<InfoListContract.View> provideViewProvider;

  public Provider<InfoListPresenter> infoListPresenterProvider;

  public MembersInjector<InfoListFragment> infoListFragmentMembersInjector;

  private DaggerInfoListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Asks the app component on every get, and throws if it returns null.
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

    this.infoRepositoryProvider = InfoRepository_Factory.create(serviceManagerProvider);

    this.infoListPresenterMembersInjector = InfoListPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider, infoRepositoryProvider);

    // Each get calls the module the builder was given.
    this.provideViewProvider = InfoListPresenterModule_ProvideViewFactory.create(builder.infoListPresenterModule);

    // DoubleCheck caches the first presenter built, so every later get, and so every inject
    // through this component, receives that same presenter.
    this.infoListPresenterProvider = DoubleCheck.provider(InfoListPresenter_Factory.create(infoListPresenterMembersInjector, provideViewProvider));

    this.infoListFragmentMembersInjector = InfoListFragment_MembersInjector.create(infoListPresenterProvider);
  }

  @Override
  public void inject(InfoListFragment fragment) {
    // Sets the fragment's presenter from the cached provider. Injecting twice gives the same
    // presenter both times.
    infoListFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    public InfoListPresenterModule infoListPresenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both parts are required, and a missing one fails here with an IllegalStateException. A null
     * passed to either setter has already failed there with a NullPointerException.
     */
    public InfoListComponent build() {
      if (infoListPresenterModule == null) {
        throw new IllegalStateException(InfoListPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInfoListComponent(this);
    }

    public Builder infoListPresenterModule(InfoListPresenterModule infoListPresenterModule) {
      this.infoListPresenterModule = Preconditions.checkNotNull(infoListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
