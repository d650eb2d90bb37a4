/*
 * Sets the fragment's presenter field from one provider. A null fragment throws before the
 * provider is asked.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageConversationFragment_MembersInjector implements MembersInjector<MessageConversationFragment> {
  public final Provider<MessageConversationPresenter> presenterProvider;

  public MessageConversationFragment_MembersInjector(Provider<MessageConversationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessageConversationFragment> create(Provider<MessageConversationPresenter> presenterProvider) {
    return new MessageConversationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MessageConversationFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigned directly, so the field needs package visibility. The component's DoubleCheck
    // provider makes repeated calls return the same presenter.
    instance.mMessageConversationPresenter = presenterProvider.get();
  }
}
