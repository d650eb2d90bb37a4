/*
 * Produces ChooseRolePresenter instances. get() asks viewProvider for a ChooseRoleContract.View,
 * passes it to the constructor, then runs the members injector on the result, so constructor code
 * sees only the view.
 */
package com.evratix.thinksnsplus.modules.project.create.choose_role;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChooseRolePresenter_Factory implements Factory<ChooseRolePresenter> {
  public final MembersInjector<ChooseRolePresenter> chooseRolePresenterMembersInjector;
  public final Provider<ChooseRoleContract.View> viewProvider;

  public ChooseRolePresenter_Factory(
      MembersInjector<ChooseRolePresenter> chooseRolePresenterMembersInjector, 
      Provider<ChooseRoleContract.View> viewProvider) {  
    this.chooseRolePresenterMembersInjector = chooseRolePresenterMembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public ChooseRolePresenter get() {  
    // Nothing is cached, so every get() makes a new presenter and asks viewProvider again.
    // DaggerChooseTypeComponent uses this factory without a DoubleCheck wrapper.
    return MembersInjectors.injectMembers(
        chooseRolePresenterMembersInjector, new ChooseRolePresenter(viewProvider.get()));
  }

  public static Factory<ChooseRolePresenter> create(
      MembersInjector<ChooseRolePresenter> chooseRolePresenterMembersInjector, 
      Provider<ChooseRoleContract.View> viewProvider) {  
    return new ChooseRolePresenter_Factory(chooseRolePresenterMembersInjector, viewProvider);
  }
}
