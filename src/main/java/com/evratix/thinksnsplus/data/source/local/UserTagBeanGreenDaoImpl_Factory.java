/*
 * Dagger's factory for UserTagBeanGreenDaoImpl: it keeps a members injector and an Application
 * provider, both fixed at construction, and turns them into a new instance on each get().
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserTagBeanGreenDaoImpl_Factory implements Factory<UserTagBeanGreenDaoImpl> {
  public final MembersInjector<UserTagBeanGreenDaoImpl> membersInjector;
  public final Provider<Application> contextProvider;

  public UserTagBeanGreenDaoImpl_Factory(MembersInjector<UserTagBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserTagBeanGreenDaoImpl get() {
    // Construction happens before member injection, and injectMembers hands back the same object
    // it was given, so callers receive it already injected.
    return MembersInjectors.injectMembers(membersInjector, new UserTagBeanGreenDaoImpl(contextProvider.get()));
  }

  public static Factory<UserTagBeanGreenDaoImpl> create(MembersInjector<UserTagBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    return new UserTagBeanGreenDaoImpl_Factory(membersInjector, contextProvider);
  }
}
