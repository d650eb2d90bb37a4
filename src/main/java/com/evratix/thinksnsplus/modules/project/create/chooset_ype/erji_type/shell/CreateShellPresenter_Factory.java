/*
 * Builds a CreateShellPresenter in two phases: constructor injection of the view taken from
 * viewProvider, then field injection through membersInjector, with MembersInjectors.injectMembers
 * returning that same instance.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.erji_type.shell;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CreateShellPresenter_Factory implements Factory<CreateShellPresenter> {
  public final MembersInjector<CreateShellPresenter> membersInjector;

  public final Provider<CreateShellContract.View> viewProvider;

  public CreateShellPresenter_Factory(
      MembersInjector<CreateShellPresenter> membersInjector,
      Provider<CreateShellContract.View> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public CreateShellPresenter get() {
    // Fields are set only after the constructor returns, so code in the CreateShellPresenter
    // constructor sees mProjectRepository and the base-class members still unset. Each get()
    // yields a new presenter.
    return MembersInjectors.injectMembers(
        membersInjector, new CreateShellPresenter(viewProvider.get()));
  }

  public static Factory<CreateShellPresenter> create(
      MembersInjector<CreateShellPresenter> membersInjector,
      Provider<CreateShellContract.View> viewProvider) {
    return new CreateShellPresenter_Factory(membersInjector, viewProvider);
  }
}
