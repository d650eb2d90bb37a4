/*
 * Builds the object graph for PublishChapterActivity from an AppComponent and a
 * PublishChapterPresenterModule. initialize chains the providers the same way as the chapter-list
 * graph: AppComponent lookups, two repositories over ServiceManager, the presenter's members
 * injector, the view, the presenter and the activity injector. Unlike that graph, the presenter
 * provider is not wrapped in DoubleCheck, so each inject builds a fresh presenter.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.publish;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires the chapter publishing screen: the activity's presenter, with the fragment as its view.
 */
public final class DaggerPublishChapterComponent implements PublishChapterComponent {
  /**
   * Asks AppComponent for the Application on every get; a null result throws NullPointerException.
   */
  public Provider<Application> applicationProvider;

  /**
   * Same on-demand lookup for ServiceManager, shared by both repository factories.
   */
  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<KownledgeRepository> kownledgeRepositoryProvider;

  public MembersInjector<PublishChapterPresenter> publishChapterPresenterMembersInjector;

  public Provider<PublishChapterContract.View> provideViewProvider;

  public Provider<PublishChapterPresenter> publishChapterPresenterProvider;

  public MembersInjector<PublishChapterActivity> publishChapterActivityMembersInjector;

  private DaggerPublishChapterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each step reads fields set by earlier steps, so the order cannot be shuffled. Moving the
   * presenter line above the view line would pass null for provideViewProvider.
   */
  private void initialize(final Builder builder) {

    this.applicationProvider = new Factory<Application>() {
      // Captured when the anonymous factory is created, so setting a new AppComponent on the
      // builder afterwards does not change it.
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

    this.publishChapterPresenterMembersInjector = PublishChapterPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider, kownledgeRepositoryProvider);

    this.provideViewProvider = PublishChapterPresenterModule_ProvideViewFactory.create(builder.publishChapterPresenterModule);

    // With no caching, calling inject twice on one activity builds two presenters, each bound to
    // the same view from the module.
    this.publishChapterPresenterProvider = PublishChapterPresenter_Factory.create(publishChapterPresenterMembersInjector, provideViewProvider);

    this.publishChapterActivityMembersInjector = PublishChapterActivity_MembersInjector.create(publishChapterPresenterProvider);
  }

  @Override
  public void inject(PublishChapterActivity activity) {
    // Runs the whole chain: view lookup, presenter construction, field injection, then assignment
    // into the activity.
    publishChapterActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    public PublishChapterPresenterModule publishChapterPresenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both the module and AppComponent must be set; otherwise an IllegalStateException names the
     * missing class.
     */
    public PublishChapterComponent build() {
      if (publishChapterPresenterModule == null) {
        throw new IllegalStateException(PublishChapterPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPublishChapterComponent(this);
    }

    public Builder publishChapterPresenterModule(PublishChapterPresenterModule publishChapterPresenterModule) {
      // Null is refused here with NullPointerException.
      this.publishChapterPresenterModule = Preconditions.checkNotNull(publishChapterPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
