/*
 * Fills a SearchCirclePresenter's injected fields from the base class down. It sets the base
 * presenter's Application and runs its injected methods, then sets AppBasePresenter's
 * BaseDynamicRepository, then this class's mCircleRepository. Each provider is asked once per
 * call, so the presenter gets whatever those providers hand out at that moment.
 */
package com.evratix.thinksnsplus.modules.circle.search;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.CircleRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchCirclePresenter_MembersInjector implements MembersInjector<SearchCirclePresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<CircleRepository> circleRepositoryProvider;

  public SearchCirclePresenter_MembersInjector(Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<CircleRepository> circleRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.circleRepositoryProvider = circleRepositoryProvider;
  }

  public static MembersInjector<SearchCirclePresenter> create(Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<CircleRepository> circleRepositoryProvider) {
    return new SearchCirclePresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, circleRepositoryProvider);
  }

  @Override
  public void injectMembers(SearchCirclePresenter instance) {
    // A null presenter is refused before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
    // Runs after the Application field is set, so the base presenter's injected methods see it.
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider);
    // Assigned straight to the Kotlin lateinit backing field. Reading mCircleRepository before
    // this line throws UninitializedPropertyAccessException.
    instance.mCircleRepository = circleRepositoryProvider.get();
  }
}
