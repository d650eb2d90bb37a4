/*
 * Dagger's factory for TopDynamicBeanGreenDaoImpl: create() and the constructor both store the
 * members injector and Application provider, and get() turns them into a new instance.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TopDynamicBeanGreenDaoImpl_Factory implements Factory<TopDynamicBeanGreenDaoImpl> {
  public final MembersInjector<TopDynamicBeanGreenDaoImpl> membersInjector;
  public final Provider<Application> contextProvider;

  public TopDynamicBeanGreenDaoImpl_Factory(MembersInjector<TopDynamicBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public TopDynamicBeanGreenDaoImpl get() {
    // Nothing is cached here, so keeping one shared instance has to come from whatever wraps this
    // factory; the injector always runs after the constructor.
    return MembersInjectors.injectMembers(membersInjector, new TopDynamicBeanGreenDaoImpl(contextProvider.get()));
  }

  public static Factory<TopDynamicBeanGreenDaoImpl> create(MembersInjector<TopDynamicBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    return new TopDynamicBeanGreenDaoImpl_Factory(membersInjector, contextProvider);
  }
}
