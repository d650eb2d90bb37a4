/*
 * Builds the object graph for the info comment fragment from the app component and the module that
 * holds the fragment as view. initialize wires providers in dependency order. The application and
 * service manager are read from the app component, and the two repositories are created from the
 * service manager. The presenter is built from the view and its members injector, and the fragment
 * injector takes the presenter provider. The builder must receive both the module and the app
 * component before build.
 */
package com.evratix.thinksnsplus.modules.infomation.list.comment;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.InfoRepository;
import com.evratix.thinksnsplus.data.source.repository.InfoRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires an info's comments. The presenter is kept for the component's life.
 */
public final class DaggerInfoCommentComponent implements InfoCommentComponent {
  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<InfoRepository> infoRepositoryProvider;

  public MembersInjector<InfoCommentPresenter> infoCommentPresenterMembersInjector;

  public Provider<InfoCommentContract.View> provideViewProvider;

  public Provider<InfoCommentPresenter> infoCommentPresenterProvider;

  public MembersInjector<InfoCommentFragment> infoCommentFragmentMembersInjector;

  private DaggerInfoCommentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Each get asks the app component again and fails with a NullPointerException if it returns
    // null.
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

    // Both repositories take the service manager provider, which is why it is set just above them.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.infoRepositoryProvider = InfoRepository_Factory.create(serviceManagerProvider);

    // Needs the three providers above, so this line must stay after them.
    this.infoCommentPresenterMembersInjector = InfoCommentPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider, infoRepositoryProvider);

    // Reads the module given to the builder, which is why build refuses a missing one.
    this.provideViewProvider = InfoCommentPresenterModule_ProvideViewFactory.create(builder.infoCommentPresenterModule);

    this.infoCommentPresenterProvider = DoubleCheck.provider(InfoCommentPresenter_Factory.create(infoCommentPresenterMembersInjector, provideViewProvider));

    // Comes last because it takes the presenter provider.
    this.infoCommentFragmentMembersInjector = InfoCommentFragment_MembersInjector.create(infoCommentPresenterProvider);
  }

  @Override
  public void inject(InfoCommentFragment fragment) {
    // Sets mInfoCommentPresenter on the fragment; this injector assigns no other field.
    infoCommentFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    public InfoCommentPresenterModule infoCommentPresenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public InfoCommentComponent build() {
      // A missing module or app component fails at build with an IllegalStateException naming the
      // class, rather than later at injection.
      if (infoCommentPresenterModule == null) {
        throw new IllegalStateException(InfoCommentPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInfoCommentComponent(this);
    }

    public Builder infoCommentPresenterModule(InfoCommentPresenterModule infoCommentPresenterModule) {
      // A null argument fails here with a NullPointerException.
      this.infoCommentPresenterModule = Preconditions.checkNotNull(infoCommentPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
