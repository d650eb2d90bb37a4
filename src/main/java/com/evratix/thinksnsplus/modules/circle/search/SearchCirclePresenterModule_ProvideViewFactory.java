/*
 * Supplies the module's view to the graph. Each get calls provideView again.
 */
package com.evratix.thinksnsplus.modules.circle.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchCirclePresenterModule_ProvideViewFactory implements Factory<SearchCircleContract.View> {
  public final SearchCirclePresenterModule module;

  public SearchCirclePresenterModule_ProvideViewFactory(SearchCirclePresenterModule module) {
    this.module = module;
  }

  @Override
  public SearchCircleContract.View get() {
    // Throws a NullPointerException with this message if provideView returns null. The module
    // returns the view it was built with, so every get yields that one instance.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchCircleContract.View> create(SearchCirclePresenterModule module) {
    return new SearchCirclePresenterModule_ProvideViewFactory(module);
  }
}
