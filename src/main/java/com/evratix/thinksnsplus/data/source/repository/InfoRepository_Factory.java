/*
 * Gives Dagger an InfoRepository through constructor injection with the service manager; there is
 * no field injection step.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoRepository_Factory implements Factory<InfoRepository> {
  private final Provider<ServiceManager> serviceManagerProvider;

  public InfoRepository_Factory(Provider<ServiceManager> serviceManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public InfoRepository get() {
    // Builds a new repository on each get, fetching the ServiceManager from the provider each
    // time.
    return new InfoRepository(serviceManagerProvider.get());
  }

  public static Factory<InfoRepository> create(Provider<ServiceManager> serviceManagerProvider) {
    return new InfoRepository_Factory(serviceManagerProvider);
  }
}
