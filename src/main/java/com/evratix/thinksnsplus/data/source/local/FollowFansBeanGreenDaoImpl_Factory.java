/*
 * Dagger's factory for FollowFansBeanGreenDaoImpl: create() wraps a members injector and an
 * Application provider, and each get() builds a fresh instance rather than reusing one.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FollowFansBeanGreenDaoImpl_Factory implements Factory<FollowFansBeanGreenDaoImpl> {
  public final MembersInjector<FollowFansBeanGreenDaoImpl> membersInjector;
  public final Provider<Application> contextProvider;

  public FollowFansBeanGreenDaoImpl_Factory(MembersInjector<FollowFansBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public FollowFansBeanGreenDaoImpl get() {
    // The provider is asked for the Application on every call, and the new object then goes
    // through the members injector, which returns that same object.
    return MembersInjectors.injectMembers(membersInjector, new FollowFansBeanGreenDaoImpl(contextProvider.get()));
  }

  public static Factory<FollowFansBeanGreenDaoImpl> create(MembersInjector<FollowFansBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    return new FollowFansBeanGreenDaoImpl_Factory(membersInjector, contextProvider);
  }
}
