package com.evratix.thinksnsplus.modules.home.mine;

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

public final class DaggerMineComponent implements MineComponent {
  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public MembersInjector<MinePresenter> minePresenterMembersInjector;

  public Provider<MineContract.View> provideMineContractViewProvider;

  public Provider<MinePresenter> minePresenterProvider;

  public MembersInjector<MineFragment> mineFragmentMembersInjector;

  private DaggerMineComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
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

    this.minePresenterMembersInjector = MinePresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider);

    this.provideMineContractViewProvider = MinePresenterModule_ProvideMineContractViewFactory.create(builder.minePresenterModule);

    this.minePresenterProvider = DoubleCheck.provider(MinePresenter_Factory.create(minePresenterMembersInjector, provideMineContractViewProvider));

    this.mineFragmentMembersInjector = MineFragment_MembersInjector.create(minePresenterProvider);
  }

  @Override
  public void inject(MineFragment target) {
    mineFragmentMembersInjector.injectMembers(target);
  }

  public static final class Builder {
    public MinePresenterModule minePresenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public MineComponent build() {
      if (minePresenterModule == null) {
        throw new IllegalStateException(MinePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineComponent(this);
    }

    public Builder minePresenterModule(MinePresenterModule minePresenterModule) {
      this.minePresenterModule = Preconditions.checkNotNull(minePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
