/*
 * Builds HotExcluedIdGreenDaoImpl objects for Dagger from the two dependencies given to create():
 * a members injector and an Application provider.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HotExcluedIdGreenDaoImpl_Factory implements Factory<HotExcluedIdGreenDaoImpl> {
  public final MembersInjector<HotExcluedIdGreenDaoImpl> membersInjector;
  public final Provider<Application> contextProvider;

  public HotExcluedIdGreenDaoImpl_Factory(MembersInjector<HotExcluedIdGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public HotExcluedIdGreenDaoImpl get() {
    // Every get() calls the constructor anew, so two calls give two distinct objects; after
    // construction the members injector runs on the object and hands it back.
    return MembersInjectors.injectMembers(membersInjector, new HotExcluedIdGreenDaoImpl(contextProvider.get()));
  }

  public static Factory<HotExcluedIdGreenDaoImpl> create(MembersInjector<HotExcluedIdGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    return new HotExcluedIdGreenDaoImpl_Factory(membersInjector, contextProvider);
  }
}
