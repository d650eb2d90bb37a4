/*
 * Builds a CreateSourceInfoPresenter on demand: it takes a view from viewProvider, passes it to
 * the constructor, then lets membersInjector fill the remaining fields. Nothing is cached, so
 * every get() yields a separate presenter.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.resource_info;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CreateSourceInfoPresenter_Factory implements Factory<CreateSourceInfoPresenter> {
  public final MembersInjector<CreateSourceInfoPresenter> membersInjector;

  public final Provider<CreateSourceInfoContract.View> viewProvider;

  public CreateSourceInfoPresenter_Factory(
      MembersInjector<CreateSourceInfoPresenter> membersInjector,
      Provider<CreateSourceInfoContract.View> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public CreateSourceInfoPresenter get() {
    // Construction has to come first because member injection works on an existing instance;
    // callers receive the fully injected presenter, not a bare one.
    return MembersInjectors.injectMembers(
        membersInjector, new CreateSourceInfoPresenter(viewProvider.get()));
  }

  public static Factory<CreateSourceInfoPresenter> create(
      MembersInjector<CreateSourceInfoPresenter> membersInjector,
      Provider<CreateSourceInfoContract.View> viewProvider) {
    return new CreateSourceInfoPresenter_Factory(membersInjector, viewProvider);
  }
}
