/*
 * Fills an EditinfoCategoryPresenter's injected members in a fixed order. The application is set
 * first, then the base presenter's method injection runs, then the app-level dynamic repository,
 * and finally the presenter's own info repository field. Each provider is read once per
 * injectMembers call.
 */
package com.evratix.thinksnsplus.modules.infomation.edit_category;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.InfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditinfoCategoryPresenter_MembersInjector
    implements MembersInjector<EditinfoCategoryPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<InfoRepository> infoRepositoryProvider;

  public EditinfoCategoryPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<InfoRepository> infoRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.infoRepositoryProvider = infoRepositoryProvider;
  }

  public static MembersInjector<EditinfoCategoryPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<InfoRepository> infoRepositoryProvider) {
    return new EditinfoCategoryPresenter_MembersInjector(
        applicationProvider, baseDynamicRepositoryProvider, infoRepositoryProvider);
  }

  @Override
  public void injectMembers(EditinfoCategoryPresenter instance) {
    // Rejects null before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are filled before the subclass field. injectMethods runs after the
    // application is set, so it already sees that value.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, baseDynamicRepositoryProvider);
    // Written last, so code run by injectMethods cannot rely on infoRepository being set yet.
    instance.infoRepository = infoRepositoryProvider.get();
  }
}
