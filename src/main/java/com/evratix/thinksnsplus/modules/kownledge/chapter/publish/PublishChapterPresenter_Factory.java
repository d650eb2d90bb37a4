/*
 * Builds a PublishChapterPresenter on each get: the view from viewProvider goes to the
 * constructor, then the members injector sets mKownledgeRepository and the base fields. Nothing is
 * cached, so every get, and so every activity injection, yields a new presenter.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.publish;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PublishChapterPresenter_Factory implements Factory<PublishChapterPresenter> {
  public final MembersInjector<PublishChapterPresenter> membersInjector;

  public final Provider<PublishChapterContract.View> viewProvider;

  public PublishChapterPresenter_Factory(MembersInjector<PublishChapterPresenter> membersInjector, Provider<PublishChapterContract.View> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public PublishChapterPresenter get() {
    // MembersInjectors.injectMembers returns the same instance it filled.
    return MembersInjectors.injectMembers(membersInjector, new PublishChapterPresenter(viewProvider.get()));
  }

  public static Factory<PublishChapterPresenter> create(MembersInjector<PublishChapterPresenter> membersInjector, Provider<PublishChapterContract.View> viewProvider) {
    return new PublishChapterPresenter_Factory(membersInjector, viewProvider);
  }
}
