package com.evratix.thinksnsplus.modules.home.mine.friends.search;

import android.app.Application;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.modules.aaaat.AtUserListContract;
import com.evratix.thinksnsplus.modules.aaaat.AtUserListPresenter;
import com.evratix.thinksnsplus.modules.aaaat.AtUserListPresenterModule;
import com.evratix.thinksnsplus.modules.aaaat.AtUserListPresenterModule_ProvideAtUserListContractViewFactory;
import com.evratix.thinksnsplus.modules.aaaat.AtUserListPresenter_Factory;
import com.evratix.thinksnsplus.modules.aaaat.AtUserListPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSearchFriendsComponent implements SearchFriendsComponent {
  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public MembersInjector<AtUserListPresenter> atUserListPresenterMembersInjector;

  public Provider<AtUserListContract.View> provideAtUserListContractViewProvider;

  public Provider<AtUserListPresenter> atUserListPresenterProvider;

  public MembersInjector<SearchFriendsFragment> searchFriendsFragmentMembersInjector;

  private DaggerSearchFriendsComponent(Builder builder) {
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

    this.atUserListPresenterMembersInjector = AtUserListPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider);

    this.provideAtUserListContractViewProvider = AtUserListPresenterModule_ProvideAtUserListContractViewFactory.create(builder.atUserListPresenterModule);

    this.atUserListPresenterProvider = DoubleCheck.provider(AtUserListPresenter_Factory.create(atUserListPresenterMembersInjector, provideAtUserListContractViewProvider));

    this.searchFriendsFragmentMembersInjector = SearchFriendsFragment_MembersInjector.create(atUserListPresenterProvider);
  }

  @Override
  public void inject(SearchFriendsFragment target) {
    searchFriendsFragmentMembersInjector.injectMembers(target);
  }

  public static final class Builder {
    public AtUserListPresenterModule atUserListPresenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public SearchFriendsComponent build() {
      if (atUserListPresenterModule == null) {
        throw new IllegalStateException(AtUserListPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchFriendsComponent(this);
    }

    public Builder atUserListPresenterModule(AtUserListPresenterModule atUserListPresenterModule) {
      this.atUserListPresenterModule = Preconditions.checkNotNull(atUserListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
