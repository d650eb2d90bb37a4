/*
 * Fills the injected fields of an already-built RealVerifyPresenter. Each injectMembers call sets
 * the Application through the BasePresenter helper, then runs BasePresenter's method injection,
 * then sets the BaseDynamicRepository through the AppBasePresenter helper. Last, it assigns the
 * UpLoadRepository directly. RealVerifyPresenter_Factory calls it right after construction, so a
 * presenter obtained from that factory already has these fields set.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.real_verify;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealVerifyPresenter_MembersInjector
    implements MembersInjector<RealVerifyPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<UpLoadRepository> upLoadRepositoryProvider;

  public RealVerifyPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.upLoadRepositoryProvider = upLoadRepositoryProvider;
  }

  public static MembersInjector<RealVerifyPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider) {
    return new RealVerifyPresenter_MembersInjector(
        applicationProvider, baseDynamicRepositoryProvider, upLoadRepositoryProvider);
  }

  @Override
  public void injectMembers(RealVerifyPresenter instance) {
    // A null instance is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
    // Runs after the application is set and before the repositories are, so reordering these calls
    // changes which fields are already filled when it runs.
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider);
    // Assigned directly rather than through a helper, so upLoadRepository must stay visible to
    // this package; this calls get once for each injection.
    instance.upLoadRepository = upLoadRepositoryProvider.get();
  }
}
