/*
 * Fills the injectable fields of an existing InvestmentBiasPresenter from three providers, with
 * base-class members first and the presenter's own service field last. Each injectMembers call
 * reads every provider once, so what the presenter receives depends on whether those providers
 * cache. It runs after construction, from the presenter factory's get.
 */
package com.evratix.thinksnsplus.modules.investment_bias;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvestmentBiasPresenter_MembersInjector implements MembersInjector<InvestmentBiasPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public InvestmentBiasPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  public static MembersInjector<InvestmentBiasPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new InvestmentBiasPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, userInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(InvestmentBiasPresenter instance) {
    // A null instance fails at once with a NullPointerException, not partway through the
    // assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The steps run from the top class down: BasePresenter members, then AppBasePresenter's
    // repository, then this class's own field.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider);
    // service is assigned directly, so it must stay non-private for this line to compile.
    instance.service = userInfoRepositoryProvider.get();
  }
}
