/*
 * Creates a ChapterListPresenter from the view provider, then passes it through the members
 * injector so mKownledgeRepository and the base fields are set before it is returned. This factory
 * makes a new presenter on each get; the component's DoubleCheck wrapper is what keeps a single
 * one.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChapterListPresenter_Factory implements Factory<ChapterListPresenter> {
  public final MembersInjector<ChapterListPresenter> membersInjector;

  public final Provider<ChapterListContract.View> viewProvider;

  public ChapterListPresenter_Factory(MembersInjector<ChapterListPresenter> membersInjector, Provider<ChapterListContract.View> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public ChapterListPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new ChapterListPresenter(viewProvider.get()));
  }

  public static Factory<ChapterListPresenter> create(MembersInjector<ChapterListPresenter> membersInjector, Provider<ChapterListContract.View> viewProvider) {
    return new ChapterListPresenter_Factory(membersInjector, viewProvider);
  }
}
