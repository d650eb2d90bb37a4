/*
 * Sets the fragment's presenter field from a single provider; a null fragment throws before the
 * provider is asked.
 */
package com.evratix.thinksnsplus.modules.home.message.messagecomment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageCommentFragment_MembersInjector implements MembersInjector<MessageCommentFragment> {
  public final Provider<MessageCommentPresenter> presenterProvider;

  public MessageCommentFragment_MembersInjector(Provider<MessageCommentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessageCommentFragment> create(Provider<MessageCommentPresenter> presenterProvider) {
    return new MessageCommentFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MessageCommentFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is assigned directly, so it has to stay visible to this package. With the
    // DoubleCheck provider from the component, repeated calls return the component's one
    // presenter.
    instance.mMessageCommentPresenter = presenterProvider.get();
  }
}
