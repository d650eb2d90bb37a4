/*
 * Supplies the view by asking the module on every get, with no caching here. If the module returns
 * null, checkNotNull throws with a message naming the @Provides method, so the failure shows up
 * when the presenter is first built during inject.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageConversationPresenterModule_ProvideMessageConversationContractViewFactory implements Factory<MessageConversationContract.View> {
  public final MessageConversationPresenterModule module;

  public MessageConversationPresenterModule_ProvideMessageConversationContractViewFactory(MessageConversationPresenterModule module) {
    this.module = module;
  }

  @Override
  public MessageConversationContract.View get() {
    return Preconditions.checkNotNull(module.provideMessageConversationContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageConversationContract.View> create(MessageConversationPresenterModule module) {
    return new MessageConversationPresenterModule_ProvideMessageConversationContractViewFactory(module);
  }
}
