/*
 * Gives Dagger a CircleRepository through constructor injection. Each get makes a new repository,
 * which builds its own circle client.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CircleRepository_Factory implements Factory<CircleRepository> {
  public final Provider<ServiceManager> serviceManagerProvider;

  public CircleRepository_Factory(Provider<ServiceManager> serviceManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public CircleRepository get() {
    // The ServiceManager is fetched from the provider on every call, not cached in this factory.
    return new CircleRepository(serviceManagerProvider.get());
  }

  public static Factory<CircleRepository> create(Provider<ServiceManager> serviceManagerProvider) {
    return new CircleRepository_Factory(serviceManagerProvider);
  }
}
