/*
 * Supplies the DaoSession: each get() hands the current Application from applicationProvider to
 * AppModule.provideDaoSession and throws NullPointerException with the message if that returns
 * null. Nothing is cached here; DaggerAppComponent wraps create()'s result in DoubleCheck, so the
 * session is made at most once per component.
 */
package com.evratix.thinksnsplus.base;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDaoSessionFactory implements Factory<DaoSession> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideDaoSessionFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DaoSession get() {
    return Preconditions.checkNotNull(
        module.provideDaoSession(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DaoSession> create(AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideDaoSessionFactory(module, applicationProvider);
  }
}
