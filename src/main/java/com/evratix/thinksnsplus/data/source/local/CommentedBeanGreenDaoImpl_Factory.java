/*
 * Dagger factory for CommentedBeanGreenDaoImpl. It takes the Application from contextProvider,
 * constructs the object, and passes it through membersInjector before returning it.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommentedBeanGreenDaoImpl_Factory implements Factory<CommentedBeanGreenDaoImpl> {
  public final MembersInjector<CommentedBeanGreenDaoImpl> membersInjector;
  public final Provider<Application> contextProvider;

  public CommentedBeanGreenDaoImpl_Factory(MembersInjector<CommentedBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CommentedBeanGreenDaoImpl get() {
    // Creates a new CommentedBeanGreenDaoImpl on every call rather than reusing one, and fetches
    // the Application from the provider each time.
    return MembersInjectors.injectMembers(membersInjector, new CommentedBeanGreenDaoImpl(contextProvider.get()));
  }

  /**
   * Static entry point that stores the two providers. Nothing is constructed until get() runs.
   */
  public static Factory<CommentedBeanGreenDaoImpl> create(MembersInjector<CommentedBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    return new CommentedBeanGreenDaoImpl_Factory(membersInjector, contextProvider);
  }
}
