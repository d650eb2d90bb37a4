/*
 * Builds UserInfoBeanGreenDaoImpl for Dagger; each get() pulls the Application from its provider,
 * constructs the cache class and runs the members injector on it.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserInfoBeanGreenDaoImpl_Factory implements Factory<UserInfoBeanGreenDaoImpl> {
  public final MembersInjector<UserInfoBeanGreenDaoImpl> membersInjector;
  public final Provider<Application> contextProvider;

  public UserInfoBeanGreenDaoImpl_Factory(MembersInjector<UserInfoBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserInfoBeanGreenDaoImpl get() {
    // The constructor casts the Application to AppApplication to reach the DaoSession's user DAO,
    // so any other Application from the provider makes this call throw ClassCastException.
    return MembersInjectors.injectMembers(membersInjector, new UserInfoBeanGreenDaoImpl(contextProvider.get()));
  }

  public static Factory<UserInfoBeanGreenDaoImpl> create(MembersInjector<UserInfoBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    return new UserInfoBeanGreenDaoImpl_Factory(membersInjector, contextProvider);
  }
}
