/*
 * Builds and holds the object graph for BussinessScopeFragment. Builder collects the presenter
 * module and the AppComponent, and build stops without both; the constructor then runs initialize,
 * which wires each provider from the ones made before it. Application, ServiceManager and
 * UserInfoRepository come from the AppComponent, the repository and the DAO from their own
 * factories, and the view from the module. inject passes the fragment to its members injector,
 * which takes the presenter from a DoubleCheck provider, so every fragment injected by one
 * component gets the same presenter.
 */
package com.evratix.thinksnsplus.modules.register.bussinessscope;

import android.app.Application;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.FollowFansBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FollowFansBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBussinessScopePresenterComponent implements BussinessScopePresenterComponent {
  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<FollowFansBeanGreenDaoImpl> followFansBeanGreenDaoImplProvider;

  public Provider<UserInfoRepository> userInfoRepositoryProvider;

  public MembersInjector<BussinessScopePresenter> bussinessScopePresenterMembersInjector;

  public Provider<BussinessScopeContract.View> provideContractViewProvider;

  public Provider<BussinessScopePresenter> bussinessScopePresenterProvider;

  public MembersInjector<BussinessScopeFragment> bussinessScopeFragmentMembersInjector;

  private DaggerBussinessScopePresenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is passed by reference when a later one is created, so a provider
   * used before its assignment would be captured as null. For example,
   * baseDynamicRepositoryProvider needs serviceManagerProvider, which is set just above it.
   */
  private void initialize(final Builder builder) {
    // Each get asks the AppComponent again and turns a null answer into an exception with the
    // non-@Nullable message.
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

    // noOp means nothing is injected into the DAO after its factory builds it from the
    // application.
    this.followFansBeanGreenDaoImplProvider = FollowFansBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.userInfoRepositoryProvider = new Factory<UserInfoRepository>() {
      public final AppComponent appComponent = builder.appComponent;

      @Override
      public UserInfoRepository get() {
        return Preconditions.checkNotNull(appComponent.userInfoRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.bussinessScopePresenterMembersInjector = BussinessScopePresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider, followFansBeanGreenDaoImplProvider, userInfoRepositoryProvider);

    this.provideContractViewProvider = BussinessScopePresenterModule_ProvideContractViewFactory.create(builder.bussinessScopePresenterModule);

    // With DoubleCheck, the first get builds and injects the presenter, and later calls on this
    // component return that same instance.
    this.bussinessScopePresenterProvider = DoubleCheck.provider(BussinessScopePresenter_Factory.create(bussinessScopePresenterMembersInjector, provideContractViewProvider));

    this.bussinessScopeFragmentMembersInjector = BussinessScopeFragment_MembersInjector.create(bussinessScopePresenterProvider);
  }

  @Override
  public void inject(BussinessScopeFragment target) {
    bussinessScopeFragmentMembersInjector.injectMembers(target);
  }

  public static final class Builder {
    public BussinessScopePresenterModule bussinessScopePresenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both inputs are checked here, so a missing one fails at build with the type's canonical name
     * rather than later during injection.
     */
    public BussinessScopePresenterComponent build() {
      if (bussinessScopePresenterModule == null) {
        throw new IllegalStateException(BussinessScopePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBussinessScopePresenterComponent(this);
    }

    public Builder bussinessScopePresenterModule(BussinessScopePresenterModule bussinessScopePresenterModule) {
      // A null module is rejected at once, before build is reached.
      this.bussinessScopePresenterModule = Preconditions.checkNotNull(bussinessScopePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
