package com.evratix.common.base;

import javax.inject.Provider;

/**
 * The members of BaseActivity that the activities' injectors fill.
 */
public final class BaseActivity_MembersInjector {
  private BaseActivity_MembersInjector() {
  }

  public static <P> void injectPresenter(BaseActivity<P> instance, Provider<? extends P> presenterProvider) {
    instance.mPresenter = presenterProvider.get();
  }
}
