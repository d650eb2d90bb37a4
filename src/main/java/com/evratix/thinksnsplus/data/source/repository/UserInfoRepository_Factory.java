/*
 * Supplies UserInfoRepository by pairing its constructor, which needs the ServiceManager, with a
 * members injector that sets mAuthRepository and mServiceManager. create builds the factory from
 * those two collaborators.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserInfoRepository_Factory implements Factory<UserInfoRepository> {
  private final MembersInjector<UserInfoRepository> membersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  public UserInfoRepository_Factory(MembersInjector<UserInfoRepository> membersInjector, Provider<ServiceManager> serviceManagerProvider) {
    this.membersInjector = membersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  /**
   * A new repository each time, its injected fields set after construction.
   */
  @Override
  public UserInfoRepository get() {
    // Order matters. The constructor reads the client from the ServiceManager first, and only the
    // injector call afterwards sets mAuthRepository. injectMembers hands back the same instance it
    // was given.
    return MembersInjectors.injectMembers(membersInjector, new UserInfoRepository(serviceManagerProvider.get()));
  }

  public static Factory<UserInfoRepository> create(MembersInjector<UserInfoRepository> membersInjector, Provider<ServiceManager> serviceManagerProvider) {
    return new UserInfoRepository_Factory(membersInjector, serviceManagerProvider);
  }
}
