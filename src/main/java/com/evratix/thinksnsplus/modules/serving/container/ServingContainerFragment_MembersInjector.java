/*
 * Fills a ServingContainerFragment's mServingRepository from the provider it was given. create and
 * the constructor only store that provider, and a repository is fetched from it once per
 * injectMembers call.
 */
package com.evratix.thinksnsplus.modules.serving.container;

import com.evratix.thinksnsplus.data.source.repository.ServingRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServingContainerFragment_MembersInjector implements MembersInjector<ServingContainerFragment> {
  public final Provider<ServingRepository> servingRepositoryProvider;

  public ServingContainerFragment_MembersInjector(Provider<ServingRepository> servingRepositoryProvider) {
    this.servingRepositoryProvider = servingRepositoryProvider;
  }

  public static MembersInjector<ServingContainerFragment> create(Provider<ServingRepository> servingRepositoryProvider) {
    return new ServingContainerFragment_MembersInjector(servingRepositoryProvider);
  }

  @Override
  public void injectMembers(ServingContainerFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is overwritten on every call, so injecting the same fragment twice replaces the
    // repository with whatever the provider returns next.
    instance.mServingRepository = servingRepositoryProvider.get();
  }
}
