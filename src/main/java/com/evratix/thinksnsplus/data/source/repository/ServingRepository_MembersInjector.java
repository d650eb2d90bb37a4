/*
 * Writes a provided ServingClient into ServingRepository.mServingClient, a field this package must
 * be able to reach.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServingClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServingRepository_MembersInjector implements MembersInjector<ServingRepository> {
  private final Provider<ServingClient> mServingClientProvider;

  public ServingRepository_MembersInjector(Provider<ServingClient> mServingClientProvider) {
    this.mServingClientProvider = mServingClientProvider;
  }

  public static MembersInjector<ServingRepository> create(Provider<ServingClient> mServingClientProvider) {
    return new ServingRepository_MembersInjector(mServingClientProvider);
  }

  @Override
  public void injectMembers(ServingRepository instance) {
    // Rejects a null instance before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on each injection, so each repository gets whatever client it answers
    // at that time.
    instance.mServingClient = mServingClientProvider.get();
  }
}
