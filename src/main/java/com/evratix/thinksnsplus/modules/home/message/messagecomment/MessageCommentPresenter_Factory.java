/*
 * Creates a MessageCommentPresenter in two steps: the constructor takes the view from
 * viewProvider, then membersInjector fills the base fields.
 */
package com.evratix.thinksnsplus.modules.home.message.messagecomment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessageCommentPresenter_Factory implements Factory<MessageCommentPresenter> {
  public final MembersInjector<MessageCommentPresenter> membersInjector;

  public final Provider<MessageCommentContract.View> viewProvider;

  public MessageCommentPresenter_Factory(MembersInjector<MessageCommentPresenter> membersInjector, Provider<MessageCommentContract.View> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public MessageCommentPresenter get() {
    // Construction comes first, so the injected base fields are still unset while the constructor
    // runs. The presenter returned is the one just built, now injected.
    return MembersInjectors.injectMembers(membersInjector, new MessageCommentPresenter(viewProvider.get()));
  }

  public static Factory<MessageCommentPresenter> create(MembersInjector<MessageCommentPresenter> membersInjector, Provider<MessageCommentContract.View> viewProvider) {
    return new MessageCommentPresenter_Factory(membersInjector, viewProvider);
  }
}
