/*
 * Builds the object graph for the registration screen. Application and ServiceManager are read
 * from the parent AppComponent, and the dynamic repository is built on the service manager. These
 * feed the RegisterPresenter, which is then injected into RegisterActivity. The Builder must
 * receive both the RegisterPresenterModule and the AppComponent before build, and initialize wires
 * the providers once, in dependency order. Each component keeps a single RegisterPresenter,
 * created on first use.
 */
package com.evratix.thinksnsplus.modules.register;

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

public final class DaggerRegisterComponent implements RegisterComponent {
  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public MembersInjector<RegisterPresenter> registerPresenterMembersInjector;

  public Provider<RegisterContract.View> provideRegisterContractViewProvider;

  public Provider<RegisterPresenter> registerPresenterProvider;

  public MembersInjector<RegisterActivity> registerActivityMembersInjector;

  private DaggerRegisterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Looks the Application up in the parent component on each get rather than caching it, and
    // turns a null answer into a NullPointerException.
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

    // Must follow the serviceManagerProvider assignment: the field's current value is passed here,
    // so assigning it later would leave the repository factory holding null.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.registerPresenterMembersInjector = RegisterPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider);

    this.provideRegisterContractViewProvider = RegisterPresenterModule_ProvideRegisterContractViewFactory.create(builder.registerPresenterModule);

    // DoubleCheck wraps the factory so that the first get creates the presenter and later gets
    // return the same one, in line with the component's FragmentScoped scope.
    this.registerPresenterProvider = DoubleCheck.provider(RegisterPresenter_Factory.create(registerPresenterMembersInjector, provideRegisterContractViewProvider));

    this.registerActivityMembersInjector = RegisterActivity_MembersInjector.create(registerPresenterProvider);
  }

  @Override
  public void inject(RegisterActivity target) {
    registerActivityMembersInjector.injectMembers(target);
  }

  public static final class Builder {
    public RegisterPresenterModule registerPresenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both checks happen here rather than in the setters, so the setters may be called in any
     * order, but build throws IllegalStateException if either was skipped.
     */
    public RegisterComponent build() {
      if (registerPresenterModule == null) {
        throw new IllegalStateException(RegisterPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegisterComponent(this);
    }

    public Builder registerPresenterModule(RegisterPresenterModule registerPresenterModule) {
      // A null module is refused at once with NullPointerException.
      this.registerPresenterModule = Preconditions.checkNotNull(registerPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
