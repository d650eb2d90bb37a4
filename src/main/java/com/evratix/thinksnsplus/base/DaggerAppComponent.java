package com.evratix.thinksnsplus.base;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires AppComponent from AppModule. Written in the style of the other Dagger components.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> provideApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.provideApplicationProvider = AppModule_ProvideApplicationFactory.create(builder.appModule);

    // One ServiceManager (one Retrofit) for the whole application.
    this.serviceManagerProvider = DoubleCheck.provider(ServiceManager_Factory.create());
  }

  @Override
  public Application Application() {
    return provideApplicationProvider.get();
  }

  @Override
  public ServiceManager serviceManager() {
    return serviceManagerProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
