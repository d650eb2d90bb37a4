/*
 * Supplies the conference main view by calling ConferenceMainModule.provideContactView on every
 * get; create only wraps the module.
 */
package com.evratix.thinksnsplus.modules.conference.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConferenceMainModule_ProvideContactViewFactory implements Factory<ConferenceMainContact.View> {
  public final ConferenceMainModule module;

  public ConferenceMainModule_ProvideContactViewFactory(ConferenceMainModule module) {
    this.module = module;
  }

  @Override
  public ConferenceMainContact.View get() {
    // A null from the module throws NullPointerException here, before the presenter is constructed
    // with it.
    return Preconditions.checkNotNull(module.provideContactView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConferenceMainContact.View> create(ConferenceMainModule module) {
    return new ConferenceMainModule_ProvideContactViewFactory(module);
  }
}
