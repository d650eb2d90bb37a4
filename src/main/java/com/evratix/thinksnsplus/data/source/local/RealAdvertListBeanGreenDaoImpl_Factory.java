/*
 * Supplies RealAdvertListBeanGreenDaoImpl to Dagger: get() takes the Application from its
 * provider, constructs the cache class, then applies the members injector to the result.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RealAdvertListBeanGreenDaoImpl_Factory implements Factory<RealAdvertListBeanGreenDaoImpl> {
  public final MembersInjector<RealAdvertListBeanGreenDaoImpl> membersInjector;
  public final Provider<Application> contextProvider;

  public RealAdvertListBeanGreenDaoImpl_Factory(MembersInjector<RealAdvertListBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public RealAdvertListBeanGreenDaoImpl get() {
    // The constructor casts the Application to AppApplication and asks its component for the DAO,
    // so the provider must yield that subclass or this call throws ClassCastException.
    return MembersInjectors.injectMembers(membersInjector, new RealAdvertListBeanGreenDaoImpl(contextProvider.get()));
  }

  public static Factory<RealAdvertListBeanGreenDaoImpl> create(MembersInjector<RealAdvertListBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    return new RealAdvertListBeanGreenDaoImpl_Factory(membersInjector, contextProvider);
  }
}
