/*
 * Static helpers that fill a BasePresenter once it is built: one sets its context from the
 * Application provider, the other calls its setupListeners.
 */
package com.evratix.common.mvp;

import android.app.Application;

import javax.inject.Provider;

/**
 * The members of BasePresenter that the presenters' injectors fill.
 */
public final class BasePresenter_MembersInjector {
  private BasePresenter_MembersInjector() {
  }

  public static void injectApplication(BasePresenter instance, Provider<Application> applicationProvider) {
    instance.mContext = applicationProvider.get();
  }

  public static void injectMethods(BasePresenter instance) {
    instance.setupListeners();
  }
}
