/*
 * Builds the objects the user home page container needs and puts its presenter into a
 * PersonalCenterContainerFragment. The Application and ServiceManager are read from the
 * AppComponent given to the builder. Both the BaseDynamicRepository and the QARepository are built
 * from that one ServiceManager provider. The presenter takes its view from
 * PersonalCenterContainerPresenterModule and its base fields from the members injector, and its
 * provider is wrapped so this component hands out one presenter.
 */
package com.evratix.thinksnsplus.modules.personal_center.container;

import android.app.Application;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.QARepository;
import com.evratix.thinksnsplus.data.source.repository.QARepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPersonalCenterContainerComponent implements PersonalCenterContainerComponent {
  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<QARepository> qARepositoryProvider;

  public MembersInjector<PersonalCenterContainerPresenter> personalCenterContainerPresenterMembersInjector;

  public Provider<PersonalCenterContainerContract.View> provideViewProvider;

  public Provider<PersonalCenterContainerPresenter> personalCenterContainerPresenterProvider;

  public MembersInjector<PersonalCenterContainerFragment> personalCenterContainerFragmentMembersInjector;

  private DaggerPersonalCenterContainerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters because each line reads fields set above it at creation time. Both
   * repository factories read serviceManagerProvider, the members injector reads both
   * repositories, and the fragment injector reads the presenter provider; any line moved above its
   * inputs would capture null.
   */
  private void initialize(final Builder builder) {
    this.applicationProvider = new Factory<Application>() {
      // The builder's AppComponent is copied into each factory when it is created, so later
      // changes to the builder do not reach it.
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

    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.qARepositoryProvider = QARepository_Factory.create(serviceManagerProvider);

    this.personalCenterContainerPresenterMembersInjector = PersonalCenterContainerPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider, qARepositoryProvider);

    this.provideViewProvider = PersonalCenterContainerPresenterModule_ProvideViewFactory.create(builder.personalCenterContainerPresenterModule);

    // DoubleCheck creates the presenter on the first get and returns that same one afterwards, so
    // a second inject call on this component gives the same presenter.
    this.personalCenterContainerPresenterProvider = DoubleCheck.provider(PersonalCenterContainerPresenter_Factory.create(personalCenterContainerPresenterMembersInjector, provideViewProvider));

    this.personalCenterContainerFragmentMembersInjector = PersonalCenterContainerFragment_MembersInjector.create(personalCenterContainerPresenterProvider);
  }

  @Override
  public void inject(PersonalCenterContainerFragment target) {
    // Injection sets the fragment's presenter field through the fragment injector.
    personalCenterContainerFragmentMembersInjector.injectMembers(target);
  }

  public static final class Builder {
    public PersonalCenterContainerPresenterModule personalCenterContainerPresenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    /**
     * A missing module or AppComponent fails here with an IllegalStateException naming its type;
     * the setters below already refuse null.
     */
    public PersonalCenterContainerComponent build() {
      if (personalCenterContainerPresenterModule == null) {
        throw new IllegalStateException(PersonalCenterContainerPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonalCenterContainerComponent(this);
    }

    public Builder personalCenterContainerPresenterModule(PersonalCenterContainerPresenterModule personalCenterContainerPresenterModule) {
      this.personalCenterContainerPresenterModule = Preconditions.checkNotNull(personalCenterContainerPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
