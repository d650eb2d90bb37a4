/*
 * Gives Dagger a QARepository through constructor injection with the service manager; there is no
 * field injection step.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QARepository_Factory implements Factory<QARepository> {
  private final Provider<ServiceManager> serviceManagerProvider;

  public QARepository_Factory(Provider<ServiceManager> serviceManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public QARepository get() {
    // Makes a new repository on each get, asking the provider for a ServiceManager each time.
    return new QARepository(serviceManagerProvider.get());
  }

  public static Factory<QARepository> create(Provider<ServiceManager> serviceManagerProvider) {
    return new QARepository_Factory(serviceManagerProvider);
  }
}
