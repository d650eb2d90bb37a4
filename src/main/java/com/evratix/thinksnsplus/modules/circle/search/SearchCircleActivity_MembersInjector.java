/*
 * Sets the presenter on a SearchCircleActivity. It does this by passing the presenter provider to
 * BaseActivity_MembersInjector.injectPresenter.
 */
package com.evratix.thinksnsplus.modules.circle.search;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchCircleActivity_MembersInjector implements MembersInjector<SearchCircleActivity> {
  public final Provider<SearchCirclePresenter> presenterProvider;

  public SearchCircleActivity_MembersInjector(Provider<SearchCirclePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchCircleActivity> create(Provider<SearchCirclePresenter> presenterProvider) {
    return new SearchCircleActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchCircleActivity instance) {
    // Rejects a null activity before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is passed rather than a presenter. The component wraps it in DoubleCheck, so
    // repeated gets yield the same instance.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
