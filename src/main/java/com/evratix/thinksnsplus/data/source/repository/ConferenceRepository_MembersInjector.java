/*
 * Sets ConferenceRepository's mConferenceClient from a provider. The field must stay visible to
 * this package for the write to compile.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ConferenceClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConferenceRepository_MembersInjector implements MembersInjector<ConferenceRepository> {
  private final Provider<ConferenceClient> mConferenceClientProvider;

  public ConferenceRepository_MembersInjector(Provider<ConferenceClient> mConferenceClientProvider) {
    this.mConferenceClientProvider = mConferenceClientProvider;
  }

  public static MembersInjector<ConferenceRepository> create(Provider<ConferenceClient> mConferenceClientProvider) {
    return new ConferenceRepository_MembersInjector(mConferenceClientProvider);
  }

  @Override
  public void injectMembers(ConferenceRepository instance) {
    // A null repository fails here with a message instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on each injection, so each repository gets whatever client the
    // provider answers at that time.
    instance.mConferenceClient = mConferenceClientProvider.get();
  }
}
