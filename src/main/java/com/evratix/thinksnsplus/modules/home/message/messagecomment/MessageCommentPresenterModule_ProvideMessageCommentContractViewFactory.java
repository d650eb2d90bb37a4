/*
 * Supplies the view by asking the module on every get. If the module returns null, checkNotNull
 * throws with a message naming the @Provides method, so a null view fails when the presenter is
 * first created.
 */
package com.evratix.thinksnsplus.modules.home.message.messagecomment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageCommentPresenterModule_ProvideMessageCommentContractViewFactory implements Factory<MessageCommentContract.View> {
  public final MessageCommentPresenterModule module;

  public MessageCommentPresenterModule_ProvideMessageCommentContractViewFactory(MessageCommentPresenterModule module) {
    this.module = module;
  }

  @Override
  public MessageCommentContract.View get() {
    return Preconditions.checkNotNull(module.provideMessageCommentContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageCommentContract.View> create(MessageCommentPresenterModule module) {
    return new MessageCommentPresenterModule_ProvideMessageCommentContractViewFactory(module);
  }
}
