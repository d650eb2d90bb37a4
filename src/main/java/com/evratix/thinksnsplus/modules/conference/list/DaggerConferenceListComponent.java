/*
 * Assembles the conference list screen's object graph and injects it into a
 * ConferenceListFragment. Builder collects an AppComponent and a ConferenceListPresenterModule,
 * and build checks both. The private constructor then runs initialize, which chains providers from
 * the app-level services up to the fragment's members injector. Nothing is fetched from the
 * AppComponent or the module until a get reaches it. Only the presenter provider is wrapped in
 * DoubleCheck, so every inject on one component instance receives the same presenter.
 */
package com.evratix.thinksnsplus.modules.conference.list;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ConferenceClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.ConferenceRepository;
import com.evratix.thinksnsplus.data.source.repository.ConferenceRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.ConferenceRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerConferenceListComponent implements ConferenceListComponent {
  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<ConferenceClient> conferenceClientProvider;

  public MembersInjector<ConferenceRepository> conferenceRepositoryMembersInjector;

  public Provider<ConferenceRepository> conferenceRepositoryProvider;

  public Provider<UserInfoRepository> userInfoRepositoryProvider;

  public MembersInjector<ConferenceListPresenter> conferenceListPresenterMembersInjector;

  public Provider<ConferenceListContract.View> viewProvider;

  public Provider<ConferenceListPresenter> conferenceListPresenterProvider;

  public MembersInjector<ConferenceListFragment> conferenceListFragmentMembersInjector;

  /**
   * Private, so instances come only from Builder.build after both inputs have been checked.
   */
  private DaggerConferenceListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters because each create call captures the provider fields as they
   * are at that moment. A provider must be assigned before anything built from it, or null would
   * be captured in its place.
   */
  private void initialize(final Builder builder) {
    // Each AppComponent-backed factory copies builder.appComponent once and asks the component on
    // every get. A null from the component therefore throws NullPointerException at first use, not
    // at build time.
    this.applicationProvider =
        new Factory<Application>() {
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
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public ConferenceClient get() {
            return Preconditions.checkNotNull(
                appComponent.conferenceClient(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.conferenceRepositoryMembersInjector = ConferenceRepository_MembersInjector.create(conferenceClientProvider);
    this.conferenceRepositoryProvider = ConferenceRepository_Factory.create(conferenceRepositoryMembersInjector);
    this.userInfoRepositoryProvider =
        new Factory<UserInfoRepository>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public UserInfoRepository get() {
            return Preconditions.checkNotNull(
                appComponent.userInfoRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.conferenceListPresenterMembersInjector =
        ConferenceListPresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider, conferenceRepositoryProvider, userInfoRepositoryProvider);
    // The module reference is taken from the builder here, so changing
    // builder.conferenceListPresenterModule after build has no effect on this component.
    this.viewProvider = ConferenceListPresenterModule_ProvideContractFactory.create(builder.conferenceListPresenterModule);
    // DoubleCheck keeps the first presenter built and returns it on later gets. Calling inject
    // twice on the same component, for example for two fragments, gives both one shared presenter
    // and the one view taken on the first call.
    this.conferenceListPresenterProvider =
        DoubleCheck.provider(ConferenceListPresenter_Factory.create(conferenceListPresenterMembersInjector, viewProvider));
    this.conferenceListFragmentMembersInjector =
        ConferenceListFragment_MembersInjector.create(conferenceListPresenterProvider);
  }

  /**
   * This is the only entry point after build. The fragment injector was created with
   * conferenceListPresenterProvider, so the presenter graph is reached from here.
   */
  @Override
  public void inject(ConferenceListFragment fragment) {
    conferenceListFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Both setters reject null with NullPointerException. The fields are public and may be left
   * unset, so build checks them again.
   */
  public static final class Builder {
    public AppComponent appComponent;

    public ConferenceListPresenterModule conferenceListPresenterModule;

    private Builder() {}

    public ConferenceListComponent build() {
      // The module is checked before the AppComponent, so a builder missing both reports
      // ConferenceListPresenterModule in the IllegalStateException.
      if (conferenceListPresenterModule == null) {
        throw new IllegalStateException(ConferenceListPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConferenceListComponent(this);
    }

    public Builder conferenceListPresenterModule(ConferenceListPresenterModule conferenceListPresenterModule) {
      this.conferenceListPresenterModule = Preconditions.checkNotNull(conferenceListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
