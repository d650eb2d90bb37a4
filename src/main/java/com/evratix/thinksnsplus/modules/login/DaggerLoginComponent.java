/*
 * Builds the objects the login screen needs and puts the presenter into a LoginActivity. The
 * Application and ServiceManager come from the AppComponent given to the builder, and the
 * repository is built from the ServiceManager. The presenter gets its view from the
 * LoginPresenterModule and its base fields from the members injector. The presenter provider is
 * wrapped so that one component hands out a single presenter, however often it is asked.
 */
package com.evratix.thinksnsplus.modules.login;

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

public final class DaggerLoginComponent implements LoginComponent {
  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public MembersInjector<LoginPresenter> loginPresenterMembersInjector;

  public Provider<LoginContract.View> provideLoginContractViewProvider;

  public Provider<LoginPresenter> loginPresenterProvider;

  public MembersInjector<LoginActivity> loginActivityMembersInjector;

  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is created after the providers it is built from, because those fields are read
   * at creation time. Moving the repository line above the ServiceManager line would hand
   * BaseDynamicRepository_Factory a null provider.
   */
  private void initialize(final Builder builder) {
    this.applicationProvider = new Factory<Application>() {
      public final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        // A null from the AppComponent fails here with a NullPointerException that carries this
        // message, rather than failing later inside the presenter.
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

    this.loginPresenterMembersInjector = LoginPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider);

    this.provideLoginContractViewProvider = LoginPresenterModule_ProvideLoginContractViewFactory.create(builder.loginPresenterModule);

    // DoubleCheck makes the first get create the presenter, and every later get return that same
    // one.
    this.loginPresenterProvider = DoubleCheck.provider(LoginPresenter_Factory.create(loginPresenterMembersInjector, provideLoginContractViewProvider));

    this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(loginPresenterProvider);
  }

  @Override
  public void inject(LoginActivity target) {
    loginActivityMembersInjector.injectMembers(target);
  }

  public static final class Builder {
    public LoginPresenterModule loginPresenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both parts are required. A missing one fails here with an IllegalStateException naming its
     * type, before anything is wired.
     */
    public LoginComponent build() {
      if (loginPresenterModule == null) {
        throw new IllegalStateException(LoginPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    public Builder loginPresenterModule(LoginPresenterModule loginPresenterModule) {
      this.loginPresenterModule = Preconditions.checkNotNull(loginPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
