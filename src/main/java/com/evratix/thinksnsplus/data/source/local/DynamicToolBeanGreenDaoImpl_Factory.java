/*
 * Dagger factory for DynamicToolBeanGreenDaoImpl. It constructs the object with the Application
 * from contextProvider and then applies membersInjector to it.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DynamicToolBeanGreenDaoImpl_Factory implements Factory<DynamicToolBeanGreenDaoImpl> {
  public final MembersInjector<DynamicToolBeanGreenDaoImpl> membersInjector;
  public final Provider<Application> contextProvider;

  public DynamicToolBeanGreenDaoImpl_Factory(MembersInjector<DynamicToolBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public DynamicToolBeanGreenDaoImpl get() {
    // Builds, injects and returns a new DynamicToolBeanGreenDaoImpl on each call, fetching the
    // Application anew every time. No instance is kept between calls.
    return MembersInjectors.injectMembers(membersInjector, new DynamicToolBeanGreenDaoImpl(contextProvider.get()));
  }

  /**
   * Static creator that stores both providers unchanged for later get() calls.
   */
  public static Factory<DynamicToolBeanGreenDaoImpl> create(MembersInjector<DynamicToolBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    return new DynamicToolBeanGreenDaoImpl_Factory(membersInjector, contextProvider);
  }
}
