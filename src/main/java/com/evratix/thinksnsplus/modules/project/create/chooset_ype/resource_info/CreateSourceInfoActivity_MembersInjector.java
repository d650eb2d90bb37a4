/*
 * Fills a CreateSourceInfoActivity's injected members by handing the activity and the presenter
 * provider given to create() to BaseActivity_MembersInjector.injectPresenter.
 * DaggerCreateSourceInfoComponent creates it through create() and calls it from its inject method.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.resource_info;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateSourceInfoActivity_MembersInjector implements MembersInjector<CreateSourceInfoActivity> {
  public final Provider<CreateSourceInfoPresenter> presenterProvider;

  public CreateSourceInfoActivity_MembersInjector(
      Provider<CreateSourceInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateSourceInfoActivity> create(
      Provider<CreateSourceInfoPresenter> presenterProvider) {
    return
        new CreateSourceInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CreateSourceInfoActivity instance) {
    // A null activity is rejected with a NullPointerException before the presenter provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
