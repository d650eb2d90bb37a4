/*
 * Fills a new CompleteUserInfoPresenter. The application, the methods step and
 * BaseDynamicRepository from its base presenters go in first, then its own mUpLoadRepository. Each
 * of the three providers is read when injectMembers runs. The presenter factory calls this right
 * after the constructor, so the presenter's lateinit field is set before the presenter is handed
 * out.
 */
package com.evratix.thinksnsplus.modules.register.complete;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompleteUserInfoPresenter_MembersInjector implements MembersInjector<CompleteUserInfoPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<UpLoadRepository> upLoadRepositoryProvider;

  public CompleteUserInfoPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.upLoadRepositoryProvider = upLoadRepositoryProvider;
  }

  public static MembersInjector<CompleteUserInfoPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider) {
    return new CompleteUserInfoPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, upLoadRepositoryProvider);
  }

  @Override
  public void injectMembers(CompleteUserInfoPresenter instance) {
    // A null target fails before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before the presenter's own field, in the same order used for
    // the other presenters.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider);
    // Direct assignment needs mUpLoadRepository to be visible outside its class, which an @Inject
    // lateinit var in Kotlin provides as a public field.
    instance.mUpLoadRepository = upLoadRepositoryProvider.get();
  }
}
