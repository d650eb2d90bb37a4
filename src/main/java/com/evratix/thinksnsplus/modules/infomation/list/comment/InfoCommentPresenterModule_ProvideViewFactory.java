/*
 * Supplies the comment view from the component's module by calling provideView on each get.
 */
package com.evratix.thinksnsplus.modules.infomation.list.comment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InfoCommentPresenterModule_ProvideViewFactory implements Factory<InfoCommentContract.View> {
  public final InfoCommentPresenterModule module;

  public InfoCommentPresenterModule_ProvideViewFactory(InfoCommentPresenterModule module) {
    this.module = module;
  }

  @Override
  public InfoCommentContract.View get() {
    // A null from the module fails here with a NullPointerException instead of reaching the
    // presenter.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InfoCommentContract.View> create(InfoCommentPresenterModule module) {
    return new InfoCommentPresenterModule_ProvideViewFactory(module);
  }
}
