/*
 * Sets a PublishChapterActivity's presenter through BaseActivity's injector, pulling one presenter
 * from the provider per call. With the publish component's uncached provider, that is a new
 * PublishChapterPresenter each time.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.publish;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishChapterActivity_MembersInjector implements MembersInjector<PublishChapterActivity> {
  public final Provider<PublishChapterPresenter> presenterProvider;

  public PublishChapterActivity_MembersInjector(Provider<PublishChapterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PublishChapterActivity> create(Provider<PublishChapterPresenter> presenterProvider) {
    return new PublishChapterActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PublishChapterActivity instance) {
    if (instance == null) {
      // A null activity fails before the provider is touched.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field belongs to BaseActivity, so its static helper writes it.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
