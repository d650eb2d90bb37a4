/*
 * Dagger factory for DynamicDetailBeanGreenDaoImpl: the constructor receives the Application from
 * contextProvider, and then membersInjector fills in the new object.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DynamicDetailBeanGreenDaoImpl_Factory implements Factory<DynamicDetailBeanGreenDaoImpl> {
  public final MembersInjector<DynamicDetailBeanGreenDaoImpl> membersInjector;
  public final Provider<Application> contextProvider;

  public DynamicDetailBeanGreenDaoImpl_Factory(MembersInjector<DynamicDetailBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public DynamicDetailBeanGreenDaoImpl get() {
    // Every call constructs a fresh DynamicDetailBeanGreenDaoImpl and requests the Application
    // again. Members are injected only after the constructor has returned.
    return MembersInjectors.injectMembers(membersInjector, new DynamicDetailBeanGreenDaoImpl(contextProvider.get()));
  }

  /**
   * Wraps the two providers. Instances are produced only by get().
   */
  public static Factory<DynamicDetailBeanGreenDaoImpl> create(MembersInjector<DynamicDetailBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    return new DynamicDetailBeanGreenDaoImpl_Factory(membersInjector, contextProvider);
  }
}
