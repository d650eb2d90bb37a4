/*
 * Dagger component that builds the object graph behind RealVerifyActivity and injects its
 * presenter. The Builder needs both a RealVerifyPresenterModule and an AppComponent before build
 * succeeds. initialize wires the providers in dependency order: ServiceManager and Application
 * come from the AppComponent, the repositories are built on ServiceManager, and the presenter
 * factory combines a members injector with the module's view. inject hands the activity to the
 * activity members injector, which pulls a new presenter from the factory.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.real_verify;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRealVerifyComponent implements RealVerifyComponent {
  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<Application> applicationProvider;

  public MembersInjector<RealVerifyPresenter> realVerifyPresenterMembersInjector;

  public Provider<UpLoadRepository> upLoadRepositoryProvider;

  public Provider<RealVerifyContract.View> provideContractView$app_releaseProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<RealVerifyPresenter> realVerifyPresenterProvider;

  public MembersInjector<RealVerifyActivity> realVerifyActivityMembersInjector;

  private DaggerRealVerifyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Reads builder.appComponent once at initialize time, then asks it for the ServiceManager on
    // every get; a null result fails there with a NullPointerException.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      public final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(
            appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.applicationProvider = new Factory<Application>() {
      public final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(
            appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Both repository factories receive the current value of serviceManagerProvider, so it must be
    // assigned above; moving these lines earlier would pass them null.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.upLoadRepositoryProvider = UpLoadRepository_Factory.create(serviceManagerProvider);

    this.realVerifyPresenterMembersInjector =
        RealVerifyPresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider, upLoadRepositoryProvider);

    // The view comes from the module the Builder was given, so every presenter this component
    // creates is bound to that same module's view.
    this.provideContractView$app_releaseProvider =
        RealVerifyPresenterModule_ProvideContractView$app_releaseFactory.create(
            builder.realVerifyPresenterModule);

    // Needs the members injector and the view provider assigned just above; each get on this
    // factory builds a new presenter.
    this.realVerifyPresenterProvider =
        RealVerifyPresenter_Factory.create(
            realVerifyPresenterMembersInjector, provideContractView$app_releaseProvider);

    this.realVerifyActivityMembersInjector =
        RealVerifyActivity_MembersInjector.create(realVerifyPresenterProvider);
  }

  @Override
  public void inject(RealVerifyActivity activity) {
    realVerifyActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    public RealVerifyPresenterModule realVerifyPresenterModule;

    public AppComponent appComponent;

    private Builder() {}

    /**
     * Each setter already rejects a null argument, so these checks only catch a setter that was
     * never called.
     */
    public RealVerifyComponent build() {
      if (realVerifyPresenterModule == null) {
        throw new IllegalStateException(
            RealVerifyPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRealVerifyComponent(this);
    }

    public Builder realVerifyPresenterModule(
        RealVerifyPresenterModule realVerifyPresenterModule) {
      this.realVerifyPresenterModule = Preconditions.checkNotNull(realVerifyPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
