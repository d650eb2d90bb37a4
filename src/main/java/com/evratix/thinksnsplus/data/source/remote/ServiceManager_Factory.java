/*
 * Lets Dagger build the ServiceManager from an Application provider. Each get() makes a new one
 * with its own OkHttp client and Retrofit, so a single shared instance relies on whatever wraps
 * this factory.
 */
package com.evratix.thinksnsplus.data.source.remote;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceManager_Factory implements Factory<ServiceManager> {
  private final Provider<Application> applicationProvider;

  public ServiceManager_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ServiceManager get() {
    return new ServiceManager(applicationProvider.get());
  }

  public static Factory<ServiceManager> create(Provider<Application> applicationProvider) {
    return new ServiceManager_Factory(applicationProvider);
  }
}
