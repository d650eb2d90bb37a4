/*
 * Builds the object graph for the investment bias activity from the app component and
 * InvetmentBiasPresenterModule. initialize wires providers in dependency order. The application,
 * service manager and user info repository come from the app component, and the dynamic repository
 * is created from the service manager. The presenter is built from the module's view and its
 * members injector, and the activity injector takes the presenter provider. The builder needs both
 * the module and the app component before build.
 */
package com.evratix.thinksnsplus.modules.investment_bias;

import android.app.Application;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerInvetmentBiasComponent implements InvetmentBiasComponent {
  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<UserInfoRepository> userInfoRepositoryProvider;

  public MembersInjector<InvestmentBiasPresenter> investmentBiasPresenterMembersInjector;

  public Provider<InvestmentBiasContract.View> getViewProvider;

  public Provider<InvestmentBiasPresenter> investmentBiasPresenterProvider;

  public MembersInjector<InvestmentBiasActivity> investmentBiasActivityMembersInjector;

  private DaggerInvetmentBiasComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each get asks the app component again, and a null result throws a NullPointerException.
    this.applicationProvider = new Factory<Application>() {
      public final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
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

    // Takes the service manager provider set just above.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    // Unlike the dynamic repository, this one is not created here; it is taken from the app
    // component on each get.
    this.userInfoRepositoryProvider = new Factory<UserInfoRepository>() {
      public final AppComponent appComponent = builder.appComponent;

      @Override
      public UserInfoRepository get() {
        return Preconditions.checkNotNull(appComponent.userInfoRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Needs the three providers above, so this line must stay after them.
    this.investmentBiasPresenterMembersInjector = InvestmentBiasPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider, userInfoRepositoryProvider);

    // Reads the module given to the builder, which is why build refuses a missing one.
    this.getViewProvider = InvetmentBiasPresenterModule_GetViewFactory.create(builder.invetmentBiasPresenterModule);

    // Not wrapped in DoubleCheck, so each get of this provider constructs and injects a new
    // presenter.
    this.investmentBiasPresenterProvider = InvestmentBiasPresenter_Factory.create(investmentBiasPresenterMembersInjector, getViewProvider);

    // Comes last because it takes the presenter provider.
    this.investmentBiasActivityMembersInjector = InvestmentBiasActivity_MembersInjector.create(investmentBiasPresenterProvider);
  }

  @Override
  public void inject(InvestmentBiasActivity target) {
    // Sets the activity's presenter through the activity members injector.
    investmentBiasActivityMembersInjector.injectMembers(target);
  }

  public static final class Builder {
    public InvetmentBiasPresenterModule invetmentBiasPresenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public InvetmentBiasComponent build() {
      // A missing module or app component fails here with an IllegalStateException naming the
      // class, rather than later at injection.
      if (invetmentBiasPresenterModule == null) {
        throw new IllegalStateException(InvetmentBiasPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInvetmentBiasComponent(this);
    }

    public Builder invetmentBiasPresenterModule(InvetmentBiasPresenterModule invetmentBiasPresenterModule) {
      // A null argument throws a NullPointerException at once.
      this.invetmentBiasPresenterModule = Preconditions.checkNotNull(invetmentBiasPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
