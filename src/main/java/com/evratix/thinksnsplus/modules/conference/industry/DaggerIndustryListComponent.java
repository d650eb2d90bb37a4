/*
 * Builds the industry list graph from an AppComponent and an IndustryListPresenterModule, and
 * Builder.build refuses to run without both. initialize links the providers in dependency order.
 * The Application, ServiceManager and ConferenceClient are fetched from the AppComponent on each
 * get. The BaseDynamicRepository is made from the ServiceManager. The ConferenceRepository is
 * constructed and then field-injected with the client. The presenter is constructed with the
 * module's view and then field-injected with both repositories. DoubleCheck on the presenter
 * provider makes one component hand the same presenter to each fragment it injects.
 */
package com.evratix.thinksnsplus.modules.conference.industry;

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

public final class DaggerIndustryListComponent implements IndustryListComponent {
  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  /**
   * Reaches ConferenceRepository through its members injector, not through its constructor.
   */
  public Provider<ConferenceClient> conferenceClientProvider;

  public MembersInjector<ConferenceRepository> conferenceRepositoryMembersInjector;

  /**
   * No DoubleCheck is applied here, so scoping is left to the factory.
   */
  public Provider<ConferenceRepository> conferenceRepositoryProvider;

  public MembersInjector<IndustryListPresenter> industryListPresenterMembersInjector;

  public Provider<IndustryListContract.View> viewProvider;

  /**
   * DoubleCheck-wrapped: built on the first get, then reused by this component.
   */
  public Provider<IndustryListPresenter> industryListPresenterProvider;

  public MembersInjector<IndustryListFragment> industryListFragmentMembersInjector;

  private DaggerIndustryListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures provider fields that must already be assigned. Moving a line above
   * one it reads would pass null into that factory.
   */
  private void initialize(final Builder builder) {
    this.applicationProvider =
        new Factory<Application>() {
          // Copied from the Builder when the factory is made. get asks it again each time and
          // throws a NullPointerException if the AppComponent returns null.
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.conferenceClientProvider =
        new Factory<ConferenceClient>() {
          // Same pattern as above: asked on each get and must not return null.
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public ConferenceClient get() {
            return Preconditions.checkNotNull(
                appComponent.conferenceClient(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // The repository factory takes this injector rather than a client, so the client is set on its
    // fields after construction.
    this.conferenceRepositoryMembersInjector = ConferenceRepository_MembersInjector.create(conferenceClientProvider);
    this.conferenceRepositoryProvider = ConferenceRepository_Factory.create(conferenceRepositoryMembersInjector);
    // The presenter's injector receives providers, not instances, so repositories are made when
    // the presenter is injected.
    this.industryListPresenterMembersInjector =
        IndustryListPresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider, conferenceRepositoryProvider);
    // Reads the module from the Builder, which build has already checked for null.
    this.viewProvider = IndustryListPresenterModule_ProvideContractViewFactory.create(builder.industryListPresenterModule);
    this.industryListPresenterProvider =
        DoubleCheck.provider(IndustryListPresenter_Factory.create(industryListPresenterMembersInjector, viewProvider));
    this.industryListFragmentMembersInjector =
        IndustryListFragment_MembersInjector.create(industryListPresenterProvider);
  }

  @Override
  public void inject(IndustryListFragment fragment) {
    // Sets the DoubleCheck-held presenter on the fragment.
    industryListFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    public AppComponent appComponent;

    public IndustryListPresenterModule industryListPresenterModule;

    private Builder() {}

    /**
     * Both setters already reject null, so these checks only catch a part that was never supplied.
     */
    public IndustryListComponent build() {
      if (industryListPresenterModule == null) {
        throw new IllegalStateException(IndustryListPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIndustryListComponent(this);
    }

    public Builder industryListPresenterModule(IndustryListPresenterModule industryListPresenterModule) {
      this.industryListPresenterModule = Preconditions.checkNotNull(industryListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
