/*
 * Injects a CreateYijiActivity by passing it, with the presenter provider given to create(), to
 * BaseActivity_MembersInjector.injectPresenter; DaggerCreateYijiComponent invokes it from its
 * inject method.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.yiji;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateYijiActivity_MembersInjector implements MembersInjector<CreateYijiActivity> {
  public final Provider<CreateYijiPresenter> presenterProvider;

  public CreateYijiActivity_MembersInjector(Provider<CreateYijiPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateYijiActivity> create(
      Provider<CreateYijiPresenter> presenterProvider) {
    return new CreateYijiActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CreateYijiActivity instance) {
    // Null is refused up front with a NullPointerException, so presenterProvider is not used for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
