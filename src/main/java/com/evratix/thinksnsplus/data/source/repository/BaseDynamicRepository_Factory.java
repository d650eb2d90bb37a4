/*
 * Gives Dagger a BaseDynamicRepository through constructor injection alone, with no members
 * injector because the class has no injected fields.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseDynamicRepository_Factory implements Factory<BaseDynamicRepository> {
  private final Provider<ServiceManager> serviceManagerProvider;

  public BaseDynamicRepository_Factory(Provider<ServiceManager> serviceManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public BaseDynamicRepository get() {
    // Makes a new repository on each get, using whatever ServiceManager the provider answers at
    // that moment.
    return new BaseDynamicRepository(serviceManagerProvider.get());
  }

  public static Factory<BaseDynamicRepository> create(Provider<ServiceManager> serviceManagerProvider) {
    return new BaseDynamicRepository_Factory(serviceManagerProvider);
  }
}
