/*
 * Sets the comment fragment's presenter field from the provider, and a null fragment fails with a
 * NullPointerException. Because the component wraps this provider in DoubleCheck, repeated
 * injections from one component receive the same presenter.
 */
package com.evratix.thinksnsplus.modules.infomation.list.comment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoCommentFragment_MembersInjector implements MembersInjector<InfoCommentFragment> {
  public final Provider<InfoCommentPresenter> presenterProvider;

  public InfoCommentFragment_MembersInjector(Provider<InfoCommentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InfoCommentFragment> create(Provider<InfoCommentPresenter> presenterProvider) {
    return new InfoCommentFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InfoCommentFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mInfoCommentPresenter = presenterProvider.get();
  }
}
