/*
 * Dagger factory for DigedBeanGreenDaoImpl: construction from the provided Application, followed
 * by member injection on the result.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DigedBeanGreenDaoImpl_Factory implements Factory<DigedBeanGreenDaoImpl> {
  public final MembersInjector<DigedBeanGreenDaoImpl> membersInjector;
  public final Provider<Application> contextProvider;

  public DigedBeanGreenDaoImpl_Factory(MembersInjector<DigedBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public DigedBeanGreenDaoImpl get() {
    // Each call builds a separate DigedBeanGreenDaoImpl. The Application is taken from
    // contextProvider at call time, and injection runs on the new object before it is returned.
    return MembersInjectors.injectMembers(membersInjector, new DigedBeanGreenDaoImpl(contextProvider.get()));
  }

  /**
   * Only records both providers in a new factory. get() does all the work.
   */
  public static Factory<DigedBeanGreenDaoImpl> create(MembersInjector<DigedBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    return new DigedBeanGreenDaoImpl_Factory(membersInjector, contextProvider);
  }
}
