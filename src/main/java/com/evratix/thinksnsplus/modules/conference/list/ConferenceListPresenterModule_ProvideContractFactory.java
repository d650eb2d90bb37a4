/*
 * Supplies the conference list view to the component by calling
 * ConferenceListPresenterModule.provideContract; create only wraps the module passed in.
 */
package com.evratix.thinksnsplus.modules.conference.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConferenceListPresenterModule_ProvideContractFactory implements Factory<ConferenceListContract.View> {
  public final ConferenceListPresenterModule module;

  public ConferenceListPresenterModule_ProvideContractFactory(ConferenceListPresenterModule module) {
    this.module = module;
  }

  @Override
  public ConferenceListContract.View get() {
    // The module is called on every get, and a null view throws NullPointerException here instead
    // of reaching the presenter.
    return Preconditions.checkNotNull(module.provideContract(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConferenceListContract.View> create(ConferenceListPresenterModule module) {
    return new ConferenceListPresenterModule_ProvideContractFactory(module);
  }
}
