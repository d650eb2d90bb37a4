/*
 * Sets a ChapterListFragment's presenter field from a provider. The list component passes a
 * DoubleCheck provider, so every fragment injected by one component shares one presenter.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChapterListFragment_MembersInjector implements MembersInjector<ChapterListFragment> {
  public final Provider<ChapterListPresenter> presenterProvider;

  public ChapterListFragment_MembersInjector(Provider<ChapterListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChapterListFragment> create(Provider<ChapterListPresenter> presenterProvider) {
    return new ChapterListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChapterListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly, so it must not be private; a null instance is rejected first.
    instance.mKownledgeListPresenter = presenterProvider.get();
  }
}
