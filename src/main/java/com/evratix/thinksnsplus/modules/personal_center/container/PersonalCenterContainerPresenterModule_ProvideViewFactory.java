/*
 * Supplies the container view held by a PersonalCenterContainerPresenterModule to the injection
 * graph, so the presenter factory can receive it through a Provider.
 */
package com.evratix.thinksnsplus.modules.personal_center.container;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalCenterContainerPresenterModule_ProvideViewFactory implements Factory<PersonalCenterContainerContract.View> {
  public final PersonalCenterContainerPresenterModule module;

  public PersonalCenterContainerPresenterModule_ProvideViewFactory(PersonalCenterContainerPresenterModule module) {
    this.module = module;
  }

  @Override
  public PersonalCenterContainerContract.View get() {
    // Each get asks the module again; a null from provideView fails here with NullPointerException
    // rather than reaching the presenter constructor.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalCenterContainerContract.View> create(PersonalCenterContainerPresenterModule module) {
    return new PersonalCenterContainerPresenterModule_ProvideViewFactory(module);
  }
}
