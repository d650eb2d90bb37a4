package com.evratix.thinksnsplus.modules.home.mine.friends.search;

import com.evratix.thinksnsplus.modules.aaaat.AtUserListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFriendsFragment_MembersInjector implements MembersInjector<SearchFriendsFragment> {
  public final Provider<AtUserListPresenter> presenterProvider;

  public SearchFriendsFragment_MembersInjector(Provider<AtUserListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchFriendsFragment> create(Provider<AtUserListPresenter> presenterProvider) {
    return new SearchFriendsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchFriendsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAtUserListPresenter = presenterProvider.get();
  }
}
