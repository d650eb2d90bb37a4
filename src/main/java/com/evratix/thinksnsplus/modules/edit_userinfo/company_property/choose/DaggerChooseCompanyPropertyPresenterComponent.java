/*
 * Builds the object graph that injects a ChooseCompanyPropertyFragment. The builder needs a
 * ChooseCompanyPropertyPresenterModule and an AppComponent. initialize chains app-level providers
 * into repositories, then into the presenter's members injector and a DoubleCheck-wrapped
 * presenter factory. inject hands the fragment that single cached presenter. The ConferenceClient
 * provider is built inline inside the repository chain instead of being kept in a field.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.company_property.choose;

import android.app.Application;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ConferenceClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.ConferenceRepository;
import com.evratix.thinksnsplus.data.source.repository.ConferenceRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.ConferenceRepository_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChooseCompanyPropertyPresenterComponent implements ChooseCompanyPropertyPresenterComponent {
  /**
   * Each field is set once in initialize. Later links keep the references they were given at that
   * time.
   */
  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<ConferenceRepository> conferenceRepositoryProvider;

  public MembersInjector<ChooseCompanyPropertyPresenter> chooseCompanyPropertyPresenterMembersInjector;

  public Provider<ChooseCompanyPropertyContract.View> provideViewProvider;

  public Provider<ChooseCompanyPropertyPresenter> chooseCompanyPropertyPresenterProvider;

  public MembersInjector<ChooseCompanyPropertyFragment> chooseCompanyPropertyFragmentMembersInjector;

  /**
   * Only Builder.build calls this, after both inputs are checked.
   */
  private DaggerChooseCompanyPropertyPresenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The assignments must stay in this order, because each create call copies the provider value it
   * receives. Using a field before it is assigned would wire in null.
   */
  private void initialize(final Builder builder) {
    // Copies builder.appComponent into the provider when it is created, so later builder changes
    // are not seen.
    this.applicationProvider = new Factory<Application>() {
      public final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        // Asks the AppComponent on every get. A null result throws NullPointerException rather
        // than being injected.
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

    // The BaseDynamicRepository factory takes only the ServiceManager provider defined just above.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    // The client provider is created inline and reaches the repository only through the members
    // injector. No field refers to it, so nothing else in this component can reuse it.
    this.conferenceRepositoryProvider = ConferenceRepository_Factory.create(ConferenceRepository_MembersInjector.create(new Factory<ConferenceClient>() {
      public final AppComponent appComponent = builder.appComponent;

      @Override
      public ConferenceClient get() {
        // The client is fetched from the AppComponent on each get and must not be null.
        return Preconditions.checkNotNull(appComponent.conferenceClient(), "Cannot return null from a non-@Nullable component method");
      }
    }));

    // Injects the presenter's Application, BaseDynamicRepository and ConferenceRepository, in that
    // order.
    this.chooseCompanyPropertyPresenterMembersInjector = ChooseCompanyPropertyPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider, conferenceRepositoryProvider);

    // The view comes from the module set on the builder.
    this.provideViewProvider = ChooseCompanyPropertyPresenterModule_ProvideViewFactory.create(builder.chooseCompanyPropertyPresenterModule);

    // The presenter is built on the first get and cached for this component's life. For example, a
    // second inject with the same component reuses it, together with the view the module gave at
    // the first get.
    this.chooseCompanyPropertyPresenterProvider = DoubleCheck.provider(ChooseCompanyPropertyPresenter_Factory.create(chooseCompanyPropertyPresenterMembersInjector, provideViewProvider));

    // The fragment injector takes the cached provider, so each injected fragment gets the same
    // presenter.
    this.chooseCompanyPropertyFragmentMembersInjector = ChooseCompanyPropertyFragment_MembersInjector.create(chooseCompanyPropertyPresenterProvider);
  }

  @Override
  public void inject(ChooseCompanyPropertyFragment target) {
    // A null target throws NullPointerException inside the injector.
    chooseCompanyPropertyFragmentMembersInjector.injectMembers(target);
  }

  /**
   * Both setters must be called before build. Setters reject null with NullPointerException, and
   * build throws IllegalStateException for the first unset input.
   */
  public static final class Builder {
    public ChooseCompanyPropertyPresenterModule chooseCompanyPropertyPresenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public ChooseCompanyPropertyPresenterComponent build() {
      // The module is checked first, so it is the one named when both inputs are missing.
      if (chooseCompanyPropertyPresenterModule == null) {
        throw new IllegalStateException(ChooseCompanyPropertyPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChooseCompanyPropertyPresenterComponent(this);
    }

    public Builder chooseCompanyPropertyPresenterModule(ChooseCompanyPropertyPresenterModule chooseCompanyPropertyPresenterModule) {
      this.chooseCompanyPropertyPresenterModule = Preconditions.checkNotNull(chooseCompanyPropertyPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
