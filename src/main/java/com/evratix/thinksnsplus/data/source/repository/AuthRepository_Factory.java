/*
 * Builds AuthRepository for Dagger in two steps: constructor injection with the service manager,
 * then field injection through the members injector.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AuthRepository_Factory implements Factory<AuthRepository> {
  /**
   * Fills mContext and the DAO fields that the constructor leaves null.
   */
  private final MembersInjector<AuthRepository> membersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  public AuthRepository_Factory(MembersInjector<AuthRepository> membersInjector, Provider<ServiceManager> serviceManagerProvider) {
    this.membersInjector = membersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  /**
   * A new repository each time, its injected fields set after construction.
   */
  @Override
  public AuthRepository get() {
    // The provider is asked for a ServiceManager on each get, and injectMembers answers the same
    // instance it filled.
    return MembersInjectors.injectMembers(membersInjector, new AuthRepository(serviceManagerProvider.get()));
  }

  /**
   * Static entry point for the component; it does the same as the constructor.
   */
  public static Factory<AuthRepository> create(MembersInjector<AuthRepository> membersInjector, Provider<ServiceManager> serviceManagerProvider) {
    return new AuthRepository_Factory(membersInjector, serviceManagerProvider);
  }
}
