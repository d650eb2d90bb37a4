/*
 * Builds the object graph that supplies an InfoContainerFragment with its presenter. A Builder
 * collects the presenter module and the AppComponent, and build() rejects either one being unset.
 * The constructor runs initialize once to chain providers. The application and service manager
 * come from the AppComponent, and both repositories are built from the service manager provider.
 * The presenter is built from the module's view and then has its members injected, and it is
 * cached by DoubleCheck. inject passes the fragment to the fragment injector, which pulls that
 * cached presenter.
 */
package com.evratix.thinksnsplus.modules.infomation.container;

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

public final class DaggerInfoContainerComponent implements InfoContainerComponent {
  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<InfoRepository> infoRepositoryProvider;

  public MembersInjector<InfoContainerPresenter> infoContainerPresenterMembersInjector;

  public Provider<InfoMainContract.InfoContainerView> provideInfoContainerViewProvider;

  public Provider<InfoContainerPresenter> infoContainerPresenterProvider;

  public MembersInjector<InfoContainerFragment> infoContainerFragmentMembersInjector;

  private DaggerInfoContainerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Each get asks the AppComponent again instead of caching; a null from it throws a
    // NullPointerException carrying this message instead of passing null into the graph.
    this.applicationProvider =
        new Factory<Application>() {
          // Copied from the Builder when this provider is created, so changing the Builder's
          // public field afterwards does not reach this provider.
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // serviceManagerProvider must already be assigned here, because the field's current value is
    // handed to the factory; moving these lines above it would pass null.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.infoRepositoryProvider = InfoRepository_Factory.create(serviceManagerProvider);

    // Uses the same application and repository providers as the rest of the graph, so presenter
    // injection reads through the AppComponent on each call.
    this.infoContainerPresenterMembersInjector =
        InfoContainerPresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider, infoRepositoryProvider);

    this.provideInfoContainerViewProvider =
        InfoContainerPresenterModule_ProvideInfoContainerViewFactory.create(
            builder.infoContainerPresenterModule);

    // DoubleCheck keeps the first presenter it builds, so every inject call on this component gets
    // the same presenter, holding the view from the first module call.
    this.infoContainerPresenterProvider =
        DoubleCheck.provider(
            InfoContainerPresenter_Factory.create(
                infoContainerPresenterMembersInjector, provideInfoContainerViewProvider));

    this.infoContainerFragmentMembersInjector =
        InfoContainerFragment_MembersInjector.create(infoContainerPresenterProvider);
  }

  /**
   * Calling inject on two fragments through one component gives both the same presenter instance.
   */
  @Override
  public void inject(InfoContainerFragment fragment) {
    infoContainerFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    public InfoContainerPresenterModule infoContainerPresenterModule;

    public AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast, before any provider is built: for example, builder().appComponent(c).build()
     * with no module set throws IllegalStateException naming InfoContainerPresenterModule.
     */
    public InfoContainerComponent build() {
      if (infoContainerPresenterModule == null) {
        throw new IllegalStateException(
            InfoContainerPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInfoContainerComponent(this);
    }

    public Builder infoContainerPresenterModule(
        InfoContainerPresenterModule infoContainerPresenterModule) {
      // A null argument throws a NullPointerException here, so build's null checks only catch
      // setters that were never called.
      this.infoContainerPresenterModule = Preconditions.checkNotNull(infoContainerPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
