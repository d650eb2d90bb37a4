/*
 * Dagger factory for DynamicCommentBeanGreenDaoImpl. It pulls the Application out of
 * contextProvider, constructs the object, and runs membersInjector over it before handing it out.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DynamicCommentBeanGreenDaoImpl_Factory implements Factory<DynamicCommentBeanGreenDaoImpl> {
  public final MembersInjector<DynamicCommentBeanGreenDaoImpl> membersInjector;
  public final Provider<Application> contextProvider;

  public DynamicCommentBeanGreenDaoImpl_Factory(MembersInjector<DynamicCommentBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public DynamicCommentBeanGreenDaoImpl get() {
    // A new instance comes back on every call, built first and injected second. Sharing one
    // instance across callers depends on whatever wraps this factory.
    return MembersInjectors.injectMembers(membersInjector, new DynamicCommentBeanGreenDaoImpl(contextProvider.get()));
  }

  /**
   * Static creator that only stores the given providers. Nothing is built here.
   */
  public static Factory<DynamicCommentBeanGreenDaoImpl> create(MembersInjector<DynamicCommentBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    return new DynamicCommentBeanGreenDaoImpl_Factory(membersInjector, contextProvider);
  }
}
