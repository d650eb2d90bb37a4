/*
 * Builds the object graph that injects an EditUserInfoActivity. The builder needs an
 * EditUserInfoPresenterModule and an AppComponent. initialize wires the Application and
 * ServiceManager from the AppComponent, builds BaseDynamicRepository and UpLoadRepository on the
 * ServiceManager, and builds the presenter from the module's view plus those providers. The
 * presenter provider is not wrapped in DoubleCheck, so this component caches no presenter between
 * inject calls.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.edit;

import android.app.Application;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEditUserInfoComponent implements EditUserInfoComponent {
  /**
   * Each field is set once in initialize, and later links keep the references they were handed
   * then.
   */
  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<UpLoadRepository> upLoadRepositoryProvider;

  public MembersInjector<EditUserInfoPresenter> editUserInfoPresenterMembersInjector;

  public Provider<EditUserInfoContract.View> provideViewProvider;

  public Provider<EditUserInfoPresenter> editUserInfoPresenterProvider;

  public MembersInjector<EditUserInfoActivity> editUserInfoActivityMembersInjector;

  /**
   * Only Builder.build calls this, after both inputs are checked.
   */
  private DaggerEditUserInfoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call copies the provider passed to it, so these lines must keep this order.
   */
  private void initialize(final Builder builder) {
    // Copies builder.appComponent when the provider is created, so later builder changes are not
    // seen.
    this.applicationProvider = new Factory<Application>() {
      public final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        // A null Application from the AppComponent throws NullPointerException with this message.
        return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.serviceManagerProvider = new Factory<ServiceManager>() {
      public final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    // Both repositories take the same ServiceManager provider, which asks the AppComponent on each
    // get.
    this.upLoadRepositoryProvider = UpLoadRepository_Factory.create(serviceManagerProvider);

    // Injects the presenter's Application, BaseDynamicRepository and UpLoadRepository, in that
    // argument order.
    this.editUserInfoPresenterMembersInjector = EditUserInfoPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider, upLoadRepositoryProvider);

    // The view comes from the module set on the builder.
    this.provideViewProvider = EditUserInfoPresenterModule_ProvideViewFactory.create(builder.editUserInfoPresenterModule);

    // Unwrapped, so the activity injector gets its presenter from a fresh call to this factory on
    // every injection.
    this.editUserInfoPresenterProvider = EditUserInfoPresenter_Factory.create(editUserInfoPresenterMembersInjector, provideViewProvider);

    this.editUserInfoActivityMembersInjector = EditUserInfoActivity_MembersInjector.create(editUserInfoPresenterProvider);
  }

  @Override
  public void inject(EditUserInfoActivity target) {
    // A null target throws NullPointerException inside the injector.
    editUserInfoActivityMembersInjector.injectMembers(target);
  }

  /**
   * Both setters must be called before build. Setters reject null with NullPointerException, and
   * build throws IllegalStateException naming the first unset input, checking the module first.
   */
  public static final class Builder {
    public EditUserInfoPresenterModule editUserInfoPresenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public EditUserInfoComponent build() {
      if (editUserInfoPresenterModule == null) {
        throw new IllegalStateException(EditUserInfoPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEditUserInfoComponent(this);
    }

    public Builder editUserInfoPresenterModule(EditUserInfoPresenterModule editUserInfoPresenterModule) {
      this.editUserInfoPresenterModule = Preconditions.checkNotNull(editUserInfoPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
