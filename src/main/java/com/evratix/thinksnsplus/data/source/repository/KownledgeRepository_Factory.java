/*
 * Gives Dagger a KownledgeRepository through its constructor. The class has no injected fields, so
 * no members injector is involved.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KownledgeRepository_Factory implements Factory<KownledgeRepository> {
  public final Provider<ServiceManager> serviceManagerProvider;

  public KownledgeRepository_Factory(Provider<ServiceManager> serviceManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public KownledgeRepository get() {
    // Each get builds a new repository, and with it a new client from the provided ServiceManager.
    return new KownledgeRepository(serviceManagerProvider.get());
  }

  public static Factory<KownledgeRepository> create(Provider<ServiceManager> serviceManagerProvider) {
    return new KownledgeRepository_Factory(serviceManagerProvider);
  }
}
