/*
 * Fills a company list presenter's injected members from three providers. The application and the
 * dynamic repository go through the helpers of the base presenter classes, while the serving
 * repository is written directly to the presenter's own field. The order follows the class chain:
 * base presenter first, then the app base presenter, then this presenter.
 */
package com.evratix.thinksnsplus.modules.company;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ServingRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyListPresenter_MembersInjector implements MembersInjector<CompanyListPresenter> {
  public final Provider<Application> mContextProvider;

  public final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  public final Provider<ServingRepository> servingRepositoryProvider;

  public CompanyListPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<ServingRepository> servingRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
    this.servingRepositoryProvider = servingRepositoryProvider;
  }

  @Override
  public void injectMembers(CompanyListPresenter instance) {
    // Null is rejected before any provider is touched, so a failed call pulls no dependencies.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The application comes first and injectMethods runs right after it, before the two
    // repositories are set, so that method can rely on the application but not on the
    // repositories.
    BasePresenter_MembersInjector.injectApplication(instance, mContextProvider);
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, dynamicRepositoryProvider);
    // get is called on each injection; the component does not wrap this provider in DoubleCheck,
    // so whether instances are shared depends on ServingRepository_Factory.
    instance.mServingRepository = servingRepositoryProvider.get();
  }

  public static MembersInjector<CompanyListPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<ServingRepository> servingRepositoryProvider) {
    return new CompanyListPresenter_MembersInjector(mContextProvider, dynamicRepositoryProvider, servingRepositoryProvider);
  }
}
