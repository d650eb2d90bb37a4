/*
 * Supplies the ServingClient: each get() takes a ServiceManager from serviceManagerProvider and
 * passes it to AppModule.provideServingClient, failing with NullPointerException and the message
 * on a null result.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.remote.ServingClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideServingClientFactory implements Factory<ServingClient> {
  private final AppModule module;

  private final Provider<ServiceManager> serviceManagerProvider;

  public AppModule_ProvideServingClientFactory(AppModule module, Provider<ServiceManager> serviceManagerProvider) {
    this.module = module;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public ServingClient get() {
    // Nothing is cached here; DaggerAppComponent wraps this factory in DoubleCheck, so with it the
    // module method runs once per component.
    return Preconditions.checkNotNull(
        module.provideServingClient(serviceManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ServingClient> create(AppModule module, Provider<ServiceManager> serviceManagerProvider) {
    return new AppModule_ProvideServingClientFactory(module, serviceManagerProvider);
  }
}
