/*
 * Builds the object graph that injects a FollowProjectActivity. The Builder collects a
 * FollowProjectPresenterModule and an AppComponent, both required, and initialize then wires the
 * providers. The Application and ServiceManager come from the AppComponent, the ServiceManager
 * feeds a BaseDynamicRepository provider, and those plus the module's contract view produce the
 * presenter. inject hands that presenter to the activity.
 */
package com.evratix.thinksnsplus.modules.home.mine.myfollow;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFollowProjectComponent implements FollowProjectComponent {
  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public MembersInjector<FollowProjectPresenter> followProjectPresenterMembersInjector;

  public Provider<FollowProjectContract.View> contractViewProvider;

  public Provider<FollowProjectPresenter> presenterProvider;

  public MembersInjector<FollowProjectActivity> activityMembersInjector;

  private DaggerFollowProjectComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Steps run in dependency order: each provider is built from ones created above it, so
   * reordering would pass null providers into the factories.
   */
  private void initialize(final Builder builder) {

    // Asks the AppComponent on every get and rejects a null Application with a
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

    // The repository is wired against the ServiceManager provider rather than a ready instance.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.followProjectPresenterMembersInjector = FollowProjectPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider);

    this.contractViewProvider = FollowProjectPresenterModule_ProvideContractViewFactory.create(builder.presenterModule);

    // DoubleCheck keeps the first presenter it creates, so every inject through this component
    // shares one presenter and one set of dependencies.
    this.presenterProvider = DoubleCheck.provider(FollowProjectPresenter_Factory.create(followProjectPresenterMembersInjector, contractViewProvider));

    this.activityMembersInjector = FollowProjectActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(FollowProjectActivity activity) {
    activityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    public FollowProjectPresenterModule presenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both inputs are checked here, so a missing module or AppComponent fails at build time rather
     * than on the first get.
     */
    public FollowProjectComponent build() {
      if (presenterModule == null) {
        throw new IllegalStateException(FollowProjectPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFollowProjectComponent(this);
    }

    /**
     * Passing null is rejected at once, so build only sees a null field when the setter was never
     * called.
     */
    public Builder followProjectPresenterModule(FollowProjectPresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
