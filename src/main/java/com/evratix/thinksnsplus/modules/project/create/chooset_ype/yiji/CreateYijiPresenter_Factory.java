/*
 * Creates a CreateYijiPresenter on each get(): the view from viewProvider goes into the
 * constructor, and membersInjector then sets the injected fields on that new object. No instance
 * is kept between calls.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.yiji;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CreateYijiPresenter_Factory implements Factory<CreateYijiPresenter> {
  public final MembersInjector<CreateYijiPresenter> membersInjector;

  public final Provider<CreateYijiContract.View> viewProvider;

  public CreateYijiPresenter_Factory(
      MembersInjector<CreateYijiPresenter> membersInjector,
      Provider<CreateYijiContract.View> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public CreateYijiPresenter get() {
    // The injector can only act on an object that already exists, hence constructing first;
    // callers get back the injected presenter.
    return MembersInjectors.injectMembers(
        membersInjector, new CreateYijiPresenter(viewProvider.get()));
  }

  public static Factory<CreateYijiPresenter> create(
      MembersInjector<CreateYijiPresenter> membersInjector,
      Provider<CreateYijiContract.View> viewProvider) {
    return new CreateYijiPresenter_Factory(membersInjector, viewProvider);
  }
}
