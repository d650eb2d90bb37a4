/*
 * Produces SystemConversationBeanGreenDaoImpl for Dagger by combining a members injector with an
 * Application provider; both fields are public and final, fixed once construction ends.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SystemConversationBeanGreenDaoImpl_Factory implements Factory<SystemConversationBeanGreenDaoImpl> {
  public final MembersInjector<SystemConversationBeanGreenDaoImpl> membersInjector;
  public final Provider<Application> contextProvider;

  public SystemConversationBeanGreenDaoImpl_Factory(MembersInjector<SystemConversationBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public SystemConversationBeanGreenDaoImpl get() {
    // Order matters: the constructor runs first with the Application, then
    // MembersInjectors.injectMembers lets the injector fill the finished object and returns it; a
    // new object comes out of every call.
    return MembersInjectors.injectMembers(membersInjector, new SystemConversationBeanGreenDaoImpl(contextProvider.get()));
  }

  public static Factory<SystemConversationBeanGreenDaoImpl> create(MembersInjector<SystemConversationBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    return new SystemConversationBeanGreenDaoImpl_Factory(membersInjector, contextProvider);
  }
}
