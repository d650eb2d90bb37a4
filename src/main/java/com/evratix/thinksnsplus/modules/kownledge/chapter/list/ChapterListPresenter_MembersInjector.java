/*
 * Fills a constructed ChapterListPresenter's injected fields: BasePresenter's Application and
 * injected methods, AppBasePresenter's BaseDynamicRepository, then mKownledgeRepository. Each call
 * takes one value from each provider. In the list component, both repository providers wrap one
 * shared ServiceManager provider and are not wrapped in DoubleCheck.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChapterListPresenter_MembersInjector implements MembersInjector<ChapterListPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<KownledgeRepository> kownledgeRepositoryProvider;

  public ChapterListPresenter_MembersInjector(Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<KownledgeRepository> kownledgeRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.kownledgeRepositoryProvider = kownledgeRepositoryProvider;
  }

  public static MembersInjector<ChapterListPresenter> create(Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<KownledgeRepository> kownledgeRepositoryProvider) {
    return new ChapterListPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, kownledgeRepositoryProvider);
  }

  @Override
  public void injectMembers(ChapterListPresenter instance) {
    // Rejects a null target before touching any provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order runs from the base class down, so base members are set before the subclass field.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider);
    // Writes the lateinit property's backing field directly, which is why the Kotlin property
    // carries @Inject and is not private.
    instance.mKownledgeRepository = kownledgeRepositoryProvider.get();
  }
}
