/*
 * Builds the object graph for ChapterListFragment from an AppComponent and a
 * ChapterListPresenterModule. initialize links the providers in dependency order: AppComponent's
 * Application and ServiceManager, the two repositories over ServiceManager, the presenter's
 * members injector, the view, the presenter, and last the fragment injector. inject runs only that
 * last injector, so values are fetched on demand at injection time, not at build time.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.list;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires a knowledge's chapter list. The presenter is kept for the component's life.
 */
public final class DaggerChapterListPresenterComponent implements ChapterListPresenterComponent {
  /**
   * Reads AppComponent.Application on each get; a null return throws NullPointerException.
   */
  public Provider<Application> applicationProvider;

  /**
   * Same lookup pattern for ServiceManager, shared by both repository factories below.
   */
  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<KownledgeRepository> kownledgeRepositoryProvider;

  public MembersInjector<ChapterListPresenter> chapterListPresenterMembersInjector;

  public Provider<ChapterListContract.View> provideViewProvider;

  public Provider<ChapterListPresenter> chapterListPresenterProvider;

  public MembersInjector<ChapterListFragment> chapterListFragmentMembersInjector;

  private DaggerChapterListPresenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each provider is passed to the next by value. Creating
   * kownledgeRepositoryProvider before serviceManagerProvider, for example, would hand it a null.
   */
  private void initialize(final Builder builder) {

    this.applicationProvider = new Factory<Application>() {
      // Copied from the builder when this factory is made, so later changes to the builder do not
      // reach it.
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

    this.kownledgeRepositoryProvider = KownledgeRepository_Factory.create(serviceManagerProvider);

    this.chapterListPresenterMembersInjector = ChapterListPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider, kownledgeRepositoryProvider);

    this.provideViewProvider = ChapterListPresenterModule_ProvideViewFactory.create(builder.chapterListPresenterModule);

    // With DoubleCheck, the first get builds and injects the presenter, and every later get
    // returns that same object, so repeated injections through this component share one presenter.
    this.chapterListPresenterProvider = DoubleCheck.provider(ChapterListPresenter_Factory.create(chapterListPresenterMembersInjector, provideViewProvider));

    this.chapterListFragmentMembersInjector = ChapterListFragment_MembersInjector.create(chapterListPresenterProvider);
  }

  @Override
  public void inject(ChapterListFragment fragment) {
    chapterListFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    public ChapterListPresenterModule chapterListPresenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both parts are required. A missing one fails here with an IllegalStateException naming its
     * class, not later inside a provider.
     */
    public ChapterListPresenterComponent build() {
      if (chapterListPresenterModule == null) {
        throw new IllegalStateException(ChapterListPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChapterListPresenterComponent(this);
    }

    public Builder chapterListPresenterModule(ChapterListPresenterModule chapterListPresenterModule) {
      // A null argument throws NullPointerException immediately.
      this.chapterListPresenterModule = Preconditions.checkNotNull(chapterListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
