/*
 * Supplies PublishChapterContract.View by calling the module's provideView on every get. A null
 * view raises a NullPointerException with a fixed message, so PublishChapterPresenter never
 * receives null.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.publish;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublishChapterPresenterModule_ProvideViewFactory implements Factory<PublishChapterContract.View> {
  public final PublishChapterPresenterModule module;

  public PublishChapterPresenterModule_ProvideViewFactory(PublishChapterPresenterModule module) {
    this.module = module;
  }

  @Override
  public PublishChapterContract.View get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PublishChapterContract.View> create(PublishChapterPresenterModule module) {
    return new PublishChapterPresenterModule_ProvideViewFactory(module);
  }
}
