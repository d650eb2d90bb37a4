/*
 * Dagger factory for FeedTypeGreenDaoImpl: a constructor call with the provided Application, then
 * member injection on the result.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FeedTypeGreenDaoImpl_Factory implements Factory<FeedTypeGreenDaoImpl> {
  public final MembersInjector<FeedTypeGreenDaoImpl> membersInjector;
  public final Provider<Application> contextProvider;

  public FeedTypeGreenDaoImpl_Factory(MembersInjector<FeedTypeGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public FeedTypeGreenDaoImpl get() {
    // Returns a new FeedTypeGreenDaoImpl per call, after running membersInjector on it. The
    // Application is looked up through contextProvider each time.
    return MembersInjectors.injectMembers(membersInjector, new FeedTypeGreenDaoImpl(contextProvider.get()));
  }

  /**
   * Only stores the providers in a new factory. Construction waits for get().
   */
  public static Factory<FeedTypeGreenDaoImpl> create(MembersInjector<FeedTypeGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    return new FeedTypeGreenDaoImpl_Factory(membersInjector, contextProvider);
  }
}
