/*
 * Creates an EditinfoCategoryPresenter by passing the view from the view provider to its
 * constructor. It then runs the members injector on the new object and returns it. Nothing is
 * cached, so every get yields a new presenter and asks for a new view.
 */
package com.evratix.thinksnsplus.modules.infomation.edit_category;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditinfoCategoryPresenter_Factory implements Factory<EditinfoCategoryPresenter> {
  public final MembersInjector<EditinfoCategoryPresenter> editinfoCategoryPresenterMembersInjector;

  public final Provider<EditInfoCategoryContract.View> viewProvider;

  public EditinfoCategoryPresenter_Factory(
      MembersInjector<EditinfoCategoryPresenter> editinfoCategoryPresenterMembersInjector,
      Provider<EditInfoCategoryContract.View> viewProvider) {
    this.editinfoCategoryPresenterMembersInjector = editinfoCategoryPresenterMembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public EditinfoCategoryPresenter get() {
    // The constructor runs before member injection, so the constructor cannot use the application
    // or repositories; they are set only after it returns.
    return MembersInjectors.injectMembers(
        editinfoCategoryPresenterMembersInjector, new EditinfoCategoryPresenter(viewProvider.get()));
  }

  public static Factory<EditinfoCategoryPresenter> create(
      MembersInjector<EditinfoCategoryPresenter> editinfoCategoryPresenterMembersInjector,
      Provider<EditInfoCategoryContract.View> viewProvider) {
    return new EditinfoCategoryPresenter_Factory(
        editinfoCategoryPresenterMembersInjector, viewProvider);
  }
}
