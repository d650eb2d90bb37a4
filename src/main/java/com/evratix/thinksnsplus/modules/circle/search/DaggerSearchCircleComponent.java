/*
 * Builds the circle search graph from an AppComponent and a SearchCirclePresenterModule, and
 * Builder.build refuses to run without both. initialize links the providers in dependency order.
 * The Application and ServiceManager are fetched from the AppComponent on each get. Both
 * repositories are made from that ServiceManager provider. The presenter is constructed with the
 * module's view and then field-injected. The presenter provider is wrapped in DoubleCheck, so one
 * component hands the same presenter to each activity it injects.
 */
package com.evratix.thinksnsplus.modules.circle.search;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.CircleRepository;
import com.evratix.thinksnsplus.data.source.repository.CircleRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires the circle search: the activity's presenter, with the fragment as its view.
 */
public final class DaggerSearchCircleComponent implements SearchCircleComponent {
  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<CircleRepository> circleRepositoryProvider;

  public MembersInjector<SearchCirclePresenter> searchCirclePresenterMembersInjector;

  public Provider<SearchCircleContract.View> provideViewProvider;

  public Provider<SearchCirclePresenter> searchCirclePresenterProvider;

  public MembersInjector<SearchCircleActivity> searchCircleActivityMembersInjector;

  /**
   * Providers are linked once here, so everything this instance serves shares the same graph.
   */
  private DaggerSearchCircleComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures the provider fields already assigned, so a provider must be built
   * after the ones it reads. Reordering these lines would hand null to a factory.
   */
  private void initialize(final Builder builder) {

    this.applicationProvider = new Factory<Application>() {
      // The AppComponent is copied from the Builder when this factory is made. Later changes to
      // the Builder do not reach it.
      public final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        // Asks the AppComponent again on every get and throws a NullPointerException with this
        // message if it returns null.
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

    // Both repositories draw on the same ServiceManager provider. No DoubleCheck is applied to
    // them here.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.circleRepositoryProvider = CircleRepository_Factory.create(serviceManagerProvider);

    // The injector fills the presenter's base-class fields and mCircleRepository after
    // construction.
    this.searchCirclePresenterMembersInjector = SearchCirclePresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider, circleRepositoryProvider);

    // Reads the module from the Builder, which build has already checked for null.
    this.provideViewProvider = SearchCirclePresenterModule_ProvideViewFactory.create(builder.searchCirclePresenterModule);

    // DoubleCheck builds the presenter on the first get and returns that instance on later gets.
    this.searchCirclePresenterProvider = DoubleCheck.provider(SearchCirclePresenter_Factory.create(searchCirclePresenterMembersInjector, provideViewProvider));

    this.searchCircleActivityMembersInjector = SearchCircleActivity_MembersInjector.create(searchCirclePresenterProvider);
  }

  @Override
  public void inject(SearchCircleActivity activity) {
    // Sets the presenter on the activity through the activity's members injector.
    searchCircleActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    public SearchCirclePresenterModule searchCirclePresenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both setters already reject null, so these checks only catch a part that was never supplied.
     */
    public SearchCircleComponent build() {
      if (searchCirclePresenterModule == null) {
        throw new IllegalStateException(SearchCirclePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchCircleComponent(this);
    }

    public Builder searchCirclePresenterModule(SearchCirclePresenterModule searchCirclePresenterModule) {
      this.searchCirclePresenterModule = Preconditions.checkNotNull(searchCirclePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
