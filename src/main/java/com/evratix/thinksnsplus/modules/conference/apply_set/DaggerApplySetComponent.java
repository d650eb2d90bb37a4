/*
 * Builds the dependency graph for ApplySetFragment from an AppComponent and an
 * ApplySetPresenterModule, and injects it into the fragment. initialize creates the providers in
 * dependency order: the application and service manager from AppComponent, a BaseDynamicRepository
 * on top of them, then the presenter's members injector, the module's view and the presenter. Only
 * the presenter provider is wrapped in DoubleCheck. So one component gives a single
 * ApplySetPresenter to every fragment it injects, and its repository is built only when that
 * presenter is first created.
 */
package com.evratix.thinksnsplus.modules.conference.apply_set;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplySetComponent implements ApplySetComponent {
  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<Application> applicationProvider;

  public MembersInjector<ApplySetPresenter> applySetPresenterMembersInjector;

  public Provider<ApplySetContract.View> viewProvider;

  public Provider<ApplySetPresenter> applySetPresenterProvider;

  public MembersInjector<ApplySetFragment> applySetFragmentMembersInjector;

  private DaggerApplySetComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each anonymous factory captures builder.component during initialize and asks it again on
    // each get, throwing NullPointerException if the answer is null.
    this.applicationProvider =
        new Factory<Application>() {
          public final AppComponent appComponent = builder.component;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          public final AppComponent appComponent = builder.component;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);
    // This must come after the two providers it captures; if they were assigned later, it would
    // capture them as null.
    this.applySetPresenterMembersInjector =
        ApplySetPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider);
    this.viewProvider = ApplySetPresenterModule_ProvideListViewFactory.create(builder.module);
    // With DoubleCheck.provider, the first get builds and injects the presenter and later gets
    // return that same object, with a lock guarding concurrent first calls.
    this.applySetPresenterProvider =
        DoubleCheck.provider(ApplySetPresenter_Factory.create(applySetPresenterMembersInjector, viewProvider));
    this.applySetFragmentMembersInjector =
        ApplySetFragment_MembersInjector.create(applySetPresenterProvider);
  }

  @Override
  public void inject(ApplySetFragment registFragment) {
    applySetFragmentMembersInjector.injectMembers(registFragment);
  }

  public static final class Builder {
    public AppComponent component;

    public ApplySetPresenterModule module;

    private Builder() {}

    public ApplySetComponent build() {
      // The module is checked first, so if neither value is set the message names
      // ApplySetPresenterModule.
      if (module == null) {
        throw new IllegalStateException(
            ApplySetPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (component == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplySetComponent(this);
    }

    public Builder applySetPresenterModule(ApplySetPresenterModule module) {
      // Null is refused here, so the null checks in build only catch setters that were never
      // called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
