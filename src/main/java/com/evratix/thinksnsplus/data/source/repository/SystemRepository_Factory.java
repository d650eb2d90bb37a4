/*
 * Gives Dagger a SystemRepository through constructor injection. The repository reads its system
 * client from the manager while it is being built.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemRepository_Factory implements Factory<SystemRepository> {
  private final Provider<ServiceManager> serviceManagerProvider;

  public SystemRepository_Factory(Provider<ServiceManager> serviceManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public SystemRepository get() {
    // Makes a new repository on each get, built from whatever ServiceManager the provider answers
    // at that time.
    return new SystemRepository(serviceManagerProvider.get());
  }

  public static Factory<SystemRepository> create(Provider<ServiceManager> serviceManagerProvider) {
    return new SystemRepository_Factory(serviceManagerProvider);
  }
}
