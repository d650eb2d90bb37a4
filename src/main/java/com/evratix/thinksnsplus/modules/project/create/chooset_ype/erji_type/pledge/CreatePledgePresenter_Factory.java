/*
 * Builds a CreatePledgePresenter on each get. It asks viewProvider for a view, passes that view to
 * the presenter constructor, and then runs the members injector on the new object to fill its
 * remaining fields. The component creates this factory from the presenter members injector and the
 * module's view provider.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.erji_type.pledge;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CreatePledgePresenter_Factory implements Factory<CreatePledgePresenter> {
  public final MembersInjector<CreatePledgePresenter> membersInjector;
  public final Provider<CreatePledegeContract.View> viewProvider;

  public CreatePledgePresenter_Factory(
      MembersInjector<CreatePledgePresenter> membersInjector,
      Provider<CreatePledegeContract.View> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public CreatePledgePresenter get() {
    // The constructor runs before field injection, so fields such as mProjectRepository are still
    // unset while the constructor executes. Only the injected presenter is returned.
    return MembersInjectors.injectMembers(membersInjector,
        new CreatePledgePresenter(viewProvider.get()));
  }

  public static Factory<CreatePledgePresenter> create(
      MembersInjector<CreatePledgePresenter> membersInjector,
      Provider<CreatePledegeContract.View> viewProvider) {
    return new CreatePledgePresenter_Factory(membersInjector, viewProvider);
  }
}
