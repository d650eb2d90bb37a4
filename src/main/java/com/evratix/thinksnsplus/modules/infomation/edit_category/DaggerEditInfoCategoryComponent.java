/*
 * Builds the object graph that supplies an EditInfoCategoryActivity with its presenter. A Builder
 * collects the presenter module and the AppComponent, and build() rejects either one being unset.
 * initialize chains providers in dependency order: application and service manager from the
 * AppComponent, repositories from the service manager, and the presenter from the module's view
 * plus an injector for its members. Unlike the other components, the presenter provider here is
 * not cached. Each inject call therefore builds a fresh presenter with a fresh view from the
 * module.
 */
package com.evratix.thinksnsplus.modules.infomation.edit_category;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.InfoRepository;
import com.evratix.thinksnsplus.data.source.repository.InfoRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEditInfoCategoryComponent implements EditInfoCategoryComponent {
  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<InfoRepository> infoRepositoryProvider;

  public MembersInjector<EditinfoCategoryPresenter> editinfoCategoryPresenterMembersInjector;

  public Provider<EditInfoCategoryContract.View> provideContractView$app_releaseProvider;

  public Provider<EditinfoCategoryPresenter> editinfoCategoryPresenterProvider;

  public MembersInjector<EditInfoCategoryActivity> editInfoCategoryActivityMembersInjector;

  private DaggerEditInfoCategoryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Each get asks the AppComponent again; a null result throws a NullPointerException with this
    // message.
    this.applicationProvider =
        new Factory<Application>() {
          // Captured when this provider is created, so later changes to the Builder's public field
          // do not reach it.
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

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

    // serviceManagerProvider must be assigned first, since its current value is what these
    // factories receive.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.infoRepositoryProvider = InfoRepository_Factory.create(serviceManagerProvider);

    // The injector shares the application and repository providers, so each injected presenter
    // reads the AppComponent again.
    this.editinfoCategoryPresenterMembersInjector =
        EditinfoCategoryPresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider, infoRepositoryProvider);

    // Built from the module captured in the Builder; the factory calls the module on every get.
    this.provideContractView$app_releaseProvider =
        EditInfoCategoryPresenterModule_ProvideContractView$app_releaseFactory.create(
            builder.editInfoCategoryPresenterModule);

    // There is no DoubleCheck here: each get builds a new presenter, so two inject calls produce
    // two presenters, each with its own view.
    this.editinfoCategoryPresenterProvider =
        EditinfoCategoryPresenter_Factory.create(
            editinfoCategoryPresenterMembersInjector, provideContractView$app_releaseProvider);

    this.editInfoCategoryActivityMembersInjector =
        EditInfoCategoryActivity_MembersInjector.create(editinfoCategoryPresenterProvider);
  }

  /**
   * Every call builds a new presenter through the uncached provider and hands it to the activity.
   */
  @Override
  public void inject(EditInfoCategoryActivity activity) {
    editInfoCategoryActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    public EditInfoCategoryPresenterModule editInfoCategoryPresenterModule;

    public AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast: for example, builder().appComponent(c).build() without a module throws
     * IllegalStateException naming EditInfoCategoryPresenterModule.
     */
    public EditInfoCategoryComponent build() {
      if (editInfoCategoryPresenterModule == null) {
        throw new IllegalStateException(
            EditInfoCategoryPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEditInfoCategoryComponent(this);
    }

    public Builder editInfoCategoryPresenterModule(
        EditInfoCategoryPresenterModule editInfoCategoryPresenterModule) {
      // A null argument throws a NullPointerException right away, so build's checks only catch
      // setters that were never called.
      this.editInfoCategoryPresenterModule =
          Preconditions.checkNotNull(editInfoCategoryPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
