/*
 * Builds the object graph that injects a CooperationListFragment. The builder must be given a
 * CooperationPresenterModule and an AppComponent. initialize then chains app-level providers into
 * repositories, the repositories into the presenter's members injector, and the module's view plus
 * that injector into the presenter factory. inject runs the fragment injector, which sets the
 * fragment's presenter from that chain. Unlike the detail component, the presenter provider is
 * wrapped in DoubleCheck.
 */
package com.evratix.thinksnsplus.modules.cooperation_agency.list;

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
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires a cooperating institution list. The presenter is kept for the component's life.
 */
public final class DaggerCooperationListComponent implements CooperationListComponent {
  /**
   * Each provider and injector field is set once in initialize. Later links use the references
   * captured when they were created.
   */
  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<ConferenceClient> conferenceClientProvider;

  public MembersInjector<ConferenceRepository> conferenceRepositoryMembersInjector;

  public Provider<ConferenceRepository> conferenceRepositoryProvider;

  public MembersInjector<CooperationListPresenter> cooperationListPresenterMembersInjector;

  public Provider<CoopertaionListContract.View> provideViewProvider;

  public Provider<CooperationListPresenter> cooperationListPresenterProvider;

  public MembersInjector<CooperationListFragment> cooperationListFragmentMembersInjector;

  /**
   * Only Builder.build calls this, after both inputs are checked.
   */
  private DaggerCooperationListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call copies the provider it is passed, so the assignments must stay in this order.
   * Assigning a provider after the line that uses it would wire in null.
   */
  private void initialize(final Builder builder) {

    // Captures builder.appComponent in its own field at creation, so changing the builder
    // afterwards does not affect this component.
    this.applicationProvider = new Factory<Application>() {
      public final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        // Asks the AppComponent on each get. A null answer throws NullPointerException rather than
        // injecting null.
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

    // The BaseDynamicRepository factory takes only the ServiceManager provider defined just above.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    // This client provider is used only to build the ConferenceRepository chain.
    this.conferenceClientProvider = new Factory<ConferenceClient>() {
      public final AppComponent appComponent = builder.appComponent;

      @Override
      public ConferenceClient get() {
        return Preconditions.checkNotNull(appComponent.conferenceClient(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // The client reaches the repository through a members injector, not a constructor argument.
    this.conferenceRepositoryMembersInjector = ConferenceRepository_MembersInjector.create(conferenceClientProvider);

    this.conferenceRepositoryProvider = ConferenceRepository_Factory.create(conferenceRepositoryMembersInjector);

    // Injects the presenter's Application, BaseDynamicRepository and ConferenceRepository, in that
    // order.
    this.cooperationListPresenterMembersInjector = CooperationListPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider, conferenceRepositoryProvider);

    // The view comes from the module given to the builder.
    this.provideViewProvider = CooperationPresenterModule_ProvideViewFactory.create(builder.cooperationPresenterModule);

    // DoubleCheck builds the presenter on the first get and returns that one instance afterwards.
    // For example, injecting two fragments with one component gives both the same presenter, whose
    // view is whatever the module returned at that first get.
    this.cooperationListPresenterProvider = DoubleCheck.provider(CooperationListPresenter_Factory.create(cooperationListPresenterMembersInjector, provideViewProvider));

    // The fragment injector takes the cached provider, so it never triggers a second construction.
    this.cooperationListFragmentMembersInjector = CooperationListFragment_MembersInjector.create(cooperationListPresenterProvider);
  }

  @Override
  public void inject(CooperationListFragment fragment) {
    // A null fragment throws NullPointerException inside the injector.
    cooperationListFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Both setters must be called before build. Setters reject null with NullPointerException, and
   * build throws IllegalStateException naming the first unset input.
   */
  public static final class Builder {
    public CooperationPresenterModule cooperationPresenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public CooperationListComponent build() {
      // The module is checked before the AppComponent, so it is the one named when both are
      // missing.
      if (cooperationPresenterModule == null) {
        throw new IllegalStateException(CooperationPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCooperationListComponent(this);
    }

    public Builder cooperationPresenterModule(CooperationPresenterModule cooperationPresenterModule) {
      this.cooperationPresenterModule = Preconditions.checkNotNull(cooperationPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
