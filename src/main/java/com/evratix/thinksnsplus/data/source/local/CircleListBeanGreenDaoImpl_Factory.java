/*
 * Dagger factory that builds a CircleListBeanGreenDaoImpl from the Application supplied by
 * contextProvider and then runs membersInjector over it. Nothing is cached here: callers that need
 * one shared instance rely on a scoping provider wrapped around this factory.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CircleListBeanGreenDaoImpl_Factory implements Factory<CircleListBeanGreenDaoImpl> {
  public final MembersInjector<CircleListBeanGreenDaoImpl> membersInjector;
  public final Provider<Application> contextProvider;

  public CircleListBeanGreenDaoImpl_Factory(MembersInjector<CircleListBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CircleListBeanGreenDaoImpl get() {
    // The order is fixed: construct with the Application first, then inject members into that
    // instance. Each call asks contextProvider afresh and returns a new object.
    return MembersInjectors.injectMembers(membersInjector, new CircleListBeanGreenDaoImpl(contextProvider.get()));
  }

  /**
   * Only wraps both arguments in a new factory. No instance is built until get() is called.
   */
  public static Factory<CircleListBeanGreenDaoImpl> create(MembersInjector<CircleListBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    return new CircleListBeanGreenDaoImpl_Factory(membersInjector, contextProvider);
  }
}
