/*
 * Supplies ChapterListContract.View by calling the module's provideView on every get. A null view
 * becomes a NullPointerException with a fixed message, so ChapterListPresenter is never
 * constructed with null.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChapterListPresenterModule_ProvideViewFactory implements Factory<ChapterListContract.View> {
  public final ChapterListPresenterModule module;

  public ChapterListPresenterModule_ProvideViewFactory(ChapterListPresenterModule module) {
    this.module = module;
  }

  @Override
  public ChapterListContract.View get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChapterListContract.View> create(ChapterListPresenterModule module) {
    return new ChapterListPresenterModule_ProvideViewFactory(module);
  }
}
