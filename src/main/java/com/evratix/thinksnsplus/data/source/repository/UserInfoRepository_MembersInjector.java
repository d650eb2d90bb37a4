/*
 * Sets the two @Inject fields of an already constructed UserInfoRepository, each from its own
 * provider. UserInfoRepository_Factory calls injectMembers right after the constructor, which
 * completes the repository in two steps.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoRepository_MembersInjector implements MembersInjector<UserInfoRepository> {
  private final Provider<AuthRepository> mAuthRepositoryProvider;

  private final Provider<ServiceManager> mServiceManagerProvider;

  public UserInfoRepository_MembersInjector(Provider<AuthRepository> mAuthRepositoryProvider, Provider<ServiceManager> mServiceManagerProvider) {
    this.mAuthRepositoryProvider = mAuthRepositoryProvider;
    this.mServiceManagerProvider = mServiceManagerProvider;
  }

  public static MembersInjector<UserInfoRepository> create(Provider<AuthRepository> mAuthRepositoryProvider, Provider<ServiceManager> mServiceManagerProvider) {
    return new UserInfoRepository_MembersInjector(mAuthRepositoryProvider, mServiceManagerProvider);
  }

  @Override
  public void injectMembers(UserInfoRepository instance) {
    // A null instance fails here at once with a clear message, rather than later on field access.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked on every injection, so whether repositories share one AuthRepository
    // depends on how that provider is scoped.
    instance.mAuthRepository = mAuthRepositoryProvider.get();
    instance.mServiceManager = mServiceManagerProvider.get();
  }
}
