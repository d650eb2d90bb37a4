/*
 * Builds a CreateDingzengPresenter on each get. It asks viewProvider for a view, passes that view
 * to the presenter constructor, and then runs the members injector on the new object to fill its
 * remaining fields. The component creates this factory from the presenter members injector and the
 * module's view provider.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.erji_type.dingzeng;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CreateDingzengPresenter_Factory implements Factory<CreateDingzengPresenter> {
  public final MembersInjector<CreateDingzengPresenter> membersInjector;
  public final Provider<CreateDingzengContract.View> viewProvider;

  public CreateDingzengPresenter_Factory(
      MembersInjector<CreateDingzengPresenter> membersInjector,
      Provider<CreateDingzengContract.View> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public CreateDingzengPresenter get() {
    // The constructor runs before field injection, so fields such as mProjectRepository are still
    // unset while the constructor executes. Only the injected presenter is returned.
    return MembersInjectors.injectMembers(membersInjector,
        new CreateDingzengPresenter(viewProvider.get()));
  }

  public static Factory<CreateDingzengPresenter> create(
      MembersInjector<CreateDingzengPresenter> membersInjector,
      Provider<CreateDingzengContract.View> viewProvider) {
    return new CreateDingzengPresenter_Factory(membersInjector, viewProvider);
  }
}
