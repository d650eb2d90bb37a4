/*
 * Builds the object graph that supplies an InfoDetailActivity with its presenter. A Builder
 * collects the presenter module and the AppComponent, and build() rejects either one being unset.
 * initialize then chains providers. The application and service manager come from the
 * AppComponent. The dynamic and info repositories are built from the service manager, and a
 * comment DAO is built from the application. The presenter is built from the module's view, then
 * has those four dependencies injected, and is cached by DoubleCheck. inject passes the activity
 * to the activity injector.
 */
package com.evratix.thinksnsplus.modules.infomation.detail;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.InfoRepository;
import com.evratix.thinksnsplus.data.source.repository.InfoRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerInfoDetailComponent implements InfoDetailComponent {
  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<DynamicCommentBeanGreenDaoImpl> dynamicCommentBeanProvider;

  public Provider<InfoRepository> infoRepositoryProvider;

  public MembersInjector<InfoDetailPresenter> infoDetailPresenterMembersInjector;

  public Provider<InfoDetailContract.View> provideContractViewProvider;

  public Provider<InfoDetailPresenter> infoDetailPresenterProvider;

  public MembersInjector<InfoDetailActivity> infoDetailActivityMembersInjector;

  private DaggerInfoDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Each get asks the AppComponent again; a null from it throws a NullPointerException with this
    // message instead of entering the graph.
    this.applicationProvider =
        new Factory<Application>() {
          // Captured when this provider is created, so later writes to the Builder's public field
          // are not seen.
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Must be assigned before the repository factories below, which receive this field's value at
    // the time they are created.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    // The comment DAO gets a no-op members injector, so only its application dependency is
    // supplied. It is not wrapped in DoubleCheck here.
    this.dynamicCommentBeanProvider =
        DynamicCommentBeanGreenDaoImpl_Factory.create(
            MembersInjectors.<DynamicCommentBeanGreenDaoImpl>noOp(), applicationProvider);

    this.infoRepositoryProvider = InfoRepository_Factory.create(serviceManagerProvider);

    // All four providers are shared with the rest of this graph; the presenter reads each one once
    // per injection.
    this.infoDetailPresenterMembersInjector =
        InfoDetailPresenter_MembersInjector.create(
            applicationProvider,
            baseDynamicRepositoryProvider,
            dynamicCommentBeanProvider,
            infoRepositoryProvider);

    this.provideContractViewProvider =
        InfoDetailPresenterModule_ProvideContractViewFactory.create(
            builder.infoDetailPresenterModule);

    // DoubleCheck keeps the first presenter, so repeated inject calls on this component share one
    // presenter and one view.
    this.infoDetailPresenterProvider =
        DoubleCheck.provider(
            InfoDetailPresenter_Factory.create(
                infoDetailPresenterMembersInjector, provideContractViewProvider));

    this.infoDetailActivityMembersInjector =
        InfoDetailActivity_MembersInjector.create(infoDetailPresenterProvider);
  }

  /**
   * Calling inject on a second activity through the same component gives it the same cached
   * presenter.
   */
  @Override
  public void inject(InfoDetailActivity activity) {
    infoDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    public InfoDetailPresenterModule infoDetailPresenterModule;

    public AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast: for example, builder().appComponent(c).build() without a module throws
     * IllegalStateException naming InfoDetailPresenterModule.
     */
    public InfoDetailComponent build() {
      if (infoDetailPresenterModule == null) {
        throw new IllegalStateException(
            InfoDetailPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInfoDetailComponent(this);
    }

    public Builder infoDetailPresenterModule(
        InfoDetailPresenterModule infoDetailPresenterModule) {
      // A null argument throws a NullPointerException immediately, so build only ever sees null
      // for setters that were never called.
      this.infoDetailPresenterModule = Preconditions.checkNotNull(infoDetailPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
