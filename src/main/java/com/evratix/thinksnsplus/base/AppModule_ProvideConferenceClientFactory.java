/*
 * Dagger factory for the ConferenceClient binding: get takes a ServiceManager from its provider,
 * passes it to the module's provideConferenceClient and refuses a null result. The factory holds
 * no result, so every get calls the module again.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.remote.ConferenceClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideConferenceClientFactory implements Factory<ConferenceClient> {
  private final AppModule module;

  private final Provider<ServiceManager> serviceManagerProvider;

  public AppModule_ProvideConferenceClientFactory(AppModule module, Provider<ServiceManager> serviceManagerProvider) {
    this.module = module;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public ConferenceClient get() {
    // The ServiceManager is fetched on each get, not at construction.
    return Preconditions.checkNotNull(
        module.provideConferenceClient(serviceManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConferenceClient> create(AppModule module, Provider<ServiceManager> serviceManagerProvider) {
    return new AppModule_ProvideConferenceClientFactory(module, serviceManagerProvider);
  }
}
