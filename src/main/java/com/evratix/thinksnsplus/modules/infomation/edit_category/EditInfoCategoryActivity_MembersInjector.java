/*
 * Supplies an EditInfoCategoryActivity with its presenter by passing the provider to the base
 * activity injector, which sets the presenter on the activity. The component passes an uncached
 * provider, so each injection creates a fresh presenter.
 */
package com.evratix.thinksnsplus.modules.infomation.edit_category;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditInfoCategoryActivity_MembersInjector
    implements MembersInjector<EditInfoCategoryActivity> {
  public final Provider<EditinfoCategoryPresenter> mPresenterProvider;

  public EditInfoCategoryActivity_MembersInjector(
      Provider<EditinfoCategoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditInfoCategoryActivity> create(
      Provider<EditinfoCategoryPresenter> mPresenterProvider) {
    return new EditInfoCategoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditInfoCategoryActivity instance) {
    // Rejects null before the base injector or the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Hands over the provider itself rather than a presenter, so whether get is called is left to
    // the base activity injector.
    BaseActivity_MembersInjector.injectPresenter(instance, mPresenterProvider);
  }
}
