/*
 * Builds the contact-us graph and injects it into a ContactUsActivity. Builder takes a
 * ContactUsPresenterModule and an AppComponent, and build checks both. Initialize then links the
 * application, service manager and repository providers into the presenter factory, and finally
 * into the activity's members injector. No provider here is wrapped in DoubleCheck, so each inject
 * builds a new presenter.
 */
package com.evratix.thinksnsplus.modules.contactus;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires the contact-us screen: the activity's presenter, with the fragment as its view.
 */
public final class DaggerContactUsComponent implements ContactUsComponent {
  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public MembersInjector<ContactUsPresenter> contactUsPresenterMembersInjector;

  public Provider<ContactUsContract.View> provideViewProvider;

  public Provider<ContactUsPresenter> contactUsPresenterProvider;

  public MembersInjector<ContactUsActivity> contactUsActivityMembersInjector;

  private DaggerContactUsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order is required because each create call captures the current provider fields. Using one
   * before it is assigned would hand null down the chain.
   */
  private void initialize(final Builder builder) {

    // The AppComponent is read on each get, so a null application from it surfaces as
    // NullPointerException when the presenter is injected, not at build.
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

    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.contactUsPresenterMembersInjector = ContactUsPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider);

    // The presenter's view comes from the module's provideView, and the module is taken from the
    // builder at this moment.
    this.provideViewProvider = ContactUsPresenterModule_ProvideViewFactory.create(builder.contactUsPresenterModule);

    this.contactUsPresenterProvider = ContactUsPresenter_Factory.create(contactUsPresenterMembersInjector, provideViewProvider);

    this.contactUsActivityMembersInjector = ContactUsActivity_MembersInjector.create(contactUsPresenterProvider);
  }

  /**
   * This is the only entry point after build; it runs the activity injector assembled last in
   * initialize.
   */
  @Override
  public void inject(ContactUsActivity activity) {
    contactUsActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The setters refuse null immediately. Because the fields are public and may be unset, build
   * checks both again.
   */
  public static final class Builder {
    public ContactUsPresenterModule contactUsPresenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public ContactUsComponent build() {
      // The module is checked before the AppComponent, so missing both reports
      // ContactUsPresenterModule.
      if (contactUsPresenterModule == null) {
        throw new IllegalStateException(ContactUsPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerContactUsComponent(this);
    }

    public Builder contactUsPresenterModule(ContactUsPresenterModule contactUsPresenterModule) {
      this.contactUsPresenterModule = Preconditions.checkNotNull(contactUsPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
