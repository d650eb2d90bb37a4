/*
 * Dagger's factory for RechargeSuccessBeanGreenDaoImpl; it holds the members injector and
 * Application provider passed to its constructor or to create(), which does the same as calling
 * the constructor.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RechargeSuccessBeanGreenDaoImpl_Factory implements Factory<RechargeSuccessBeanGreenDaoImpl> {
  public final MembersInjector<RechargeSuccessBeanGreenDaoImpl> membersInjector;
  public final Provider<Application> contextProvider;

  public RechargeSuccessBeanGreenDaoImpl_Factory(MembersInjector<RechargeSuccessBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public RechargeSuccessBeanGreenDaoImpl get() {
    // No instance is kept between calls: each get() asks the provider again and constructs a new
    // object before injecting members into it and returning it.
    return MembersInjectors.injectMembers(membersInjector, new RechargeSuccessBeanGreenDaoImpl(contextProvider.get()));
  }

  public static Factory<RechargeSuccessBeanGreenDaoImpl> create(MembersInjector<RechargeSuccessBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    return new RechargeSuccessBeanGreenDaoImpl_Factory(membersInjector, contextProvider);
  }
}
