/*
 * Supplies the ProjectClient: each get() takes a ServiceManager from serviceManagerProvider and
 * passes it to AppModule.provideProjectClient, failing with NullPointerException and the message
 * on a null result.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.remote.ProjectClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideProjectClientFactory implements Factory<ProjectClient> {
  private final AppModule module;

  private final Provider<ServiceManager> serviceManagerProvider;

  public AppModule_ProvideProjectClientFactory(AppModule module, Provider<ServiceManager> serviceManagerProvider) {
    this.module = module;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public ProjectClient get() {
    // Nothing is cached here; DaggerAppComponent wraps this factory in DoubleCheck, so with it the
    // module method runs once per component.
    return Preconditions.checkNotNull(
        module.provideProjectClient(serviceManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProjectClient> create(AppModule module, Provider<ServiceManager> serviceManagerProvider) {
    return new AppModule_ProvideProjectClientFactory(module, serviceManagerProvider);
  }
}
