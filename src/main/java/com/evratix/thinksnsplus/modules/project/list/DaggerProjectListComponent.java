/*
 * Wires the dependency graph behind ProjectListFragment: Builder.build checks that a
 * ProjectListPresenterModule and an AppComponent are set, initialize connects the providers, and
 * inject assigns the fragment's presenter field through ProjectListFragment_MembersInjector. Data
 * flows from the AppComponent (Application, ServiceManager, ProjectClient) through the GreenDao
 * implementations and repositories into the presenter's members injector, while the module
 * supplies the view for the presenter's constructor. Nothing is fetched until the first inject,
 * and DoubleCheck then keeps one presenter per component.
 */
package com.evratix.thinksnsplus.modules.project.list;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.CommentedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.CommentedBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.DigedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DigedBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.DynamicToolBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicToolBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.HotExcluedIdGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.HotExcluedIdGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.RechargeSuccessBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.RechargeSuccessBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.SystemConversationBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SystemConversationBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.TopDynamicBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.TopDynamicBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ProjectClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.ProjectRepository;
import com.evratix.thinksnsplus.data.source.repository.ProjectRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.ProjectRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Construction goes only through Builder.build; separate components built from one Builder do not
 * share a presenter.
 */
public final class DaggerProjectListComponent implements ProjectListComponent {
  /**
   * Calls appComponent.Application() on each get; fourteen providers and injectors below depend on
   * it, thirteen DAO factories plus two injectors.
   */
  public Provider<Application> applicationProvider;

  /**
   * Feeds the BaseDynamicRepository, AuthRepository and UserInfoRepository factories as well as
   * the UserInfoRepository injector.
   */
  public Provider<ServiceManager> serviceManager;

  public Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoImplProvider;

  public Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoImplProvider;

  public Provider<TopDynamicBeanGreenDaoImpl> topDynamicBeanGreenDaoImplProvider;

  public Provider<DynamicToolBeanGreenDaoImpl> dynamicToolBeanGreenDaoImplProvider;

  public Provider<DynamicCommentBeanGreenDaoImpl> dynamicCommentBeanGreenDaoImplProvider;

  public Provider<HotExcluedIdGreenDaoImpl> hotExcluedIdGreenDaoImplProvider;

  public Provider<FeedTypeGreenDaoImpl> feedTypeGreenDaoImplProvider;

  public Provider<DigedBeanGreenDaoImpl> digedBeanGreenDaoImplProvider;

  public Provider<CommentedBeanGreenDaoImpl> commentedBeanGreenDaoImplProvider;

  public Provider<SystemConversationBeanGreenDaoImpl> systemConversationBeanGreenDaoImplProvider;

  public Provider<RechargeSuccessBeanGreenDaoImpl> rechargeSuccessBeanGreenDaoImplProvider;

  public Provider<CircleListBeanGreenDaoImpl> circleListBeanGreenDaoImplProvider;

  public Provider<UserTagBeanGreenDaoImpl> userTagBeanGreenDaoImplProvider;

  public MembersInjector<AuthRepository> authRepositoryMembersInjector;

  public Provider<AuthRepository> authRepositoryProvider;

  public MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

  public Provider<UserInfoRepository> userInfoRepositoryProvider;

  public Provider<ProjectClient> projectClientProvider;

  public MembersInjector<ProjectRepository> projectRepositoryMembersInjector;

  public Provider<ProjectRepository> projectRepositoryProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public MembersInjector<ProjectListPresenter> projectListPresenterMembersInjector;

  public Provider<ProjectListContract.View> listViewProvider;

  /**
   * DoubleCheck-wrapped, so the first get builds the presenter and every later get, from any
   * fragment injected here, returns that one instance.
   */
  public Provider<ProjectListPresenter> projectListPresenterProvider;

  public MembersInjector<ProjectListFragment> fragmentMembersInjector;

  /**
   * Only Builder.build calls this, after both builder fields have been checked for null.
   */
  private DaggerProjectListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call reads the field values current at that point, so every provider must be
   * assigned before the line that passes it on; the sequence here differs from the mine-list
   * component but keeps that rule, with ProjectRepository wired before the DAOs.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.applicationProvider =
        new Factory<Application>() {
          // Captures builder.appComponent at creation, so a later write to the Builder field does
          // not change this component.
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            // Throws NullPointerException on each get if the AppComponent returns null.
            return Preconditions.checkNotNull(
                appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.serviceManager =
        new Factory<ServiceManager>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Needs only serviceManager, which is already assigned above.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManager);

    // Wired early because projectRepositoryMembersInjector on the next lines depends on it.
    this.projectClientProvider =
        new Factory<ProjectClient>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public ProjectClient get() {
            // The ProjectClient is asked for on each get, not stored by this factory.
            return Preconditions.checkNotNull(
                appComponent.projectClient(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.projectRepositoryMembersInjector =
        ProjectRepository_MembersInjector.create(projectClientProvider);

    // The factory takes only the injector, so ProjectRepository receives its ProjectClient through
    // field injection.
    this.projectRepositoryProvider =
        ProjectRepository_Factory.create(projectRepositoryMembersInjector);

    // Thirteen GreenDao providers follow, each with a no-op members injector and
    // applicationProvider as their only input; they exist to feed the AuthRepository injector.
    this.userInfoBeanGreenDaoImplProvider =
        UserInfoBeanGreenDaoImpl_Factory.create(
            MembersInjectors.<UserInfoBeanGreenDaoImpl>noOp(),
            applicationProvider);

    this.dynamicDetailBeanGreenDaoImplProvider =
        DynamicDetailBeanGreenDaoImpl_Factory.create(
            MembersInjectors.<DynamicDetailBeanGreenDaoImpl>noOp(),
            applicationProvider);

    this.topDynamicBeanGreenDaoImplProvider =
        TopDynamicBeanGreenDaoImpl_Factory.create(
            MembersInjectors.<TopDynamicBeanGreenDaoImpl>noOp(),
            applicationProvider);

    this.dynamicToolBeanGreenDaoImplProvider =
        DynamicToolBeanGreenDaoImpl_Factory.create(
            MembersInjectors.<DynamicToolBeanGreenDaoImpl>noOp(),
            applicationProvider);

    this.dynamicCommentBeanGreenDaoImplProvider =
        DynamicCommentBeanGreenDaoImpl_Factory.create(
            MembersInjectors.<DynamicCommentBeanGreenDaoImpl>noOp(),
            applicationProvider);

    this.hotExcluedIdGreenDaoImplProvider =
        HotExcluedIdGreenDaoImpl_Factory.create(
            MembersInjectors.<HotExcluedIdGreenDaoImpl>noOp(),
            applicationProvider);

    this.feedTypeGreenDaoImplProvider =
        FeedTypeGreenDaoImpl_Factory.create(
            MembersInjectors.<FeedTypeGreenDaoImpl>noOp(),
            applicationProvider);

    this.digedBeanGreenDaoImplProvider =
        DigedBeanGreenDaoImpl_Factory.create(
            MembersInjectors.<DigedBeanGreenDaoImpl>noOp(),
            applicationProvider);

    this.commentedBeanGreenDaoImplProvider =
        CommentedBeanGreenDaoImpl_Factory.create(
            MembersInjectors.<CommentedBeanGreenDaoImpl>noOp(),
            applicationProvider);

    this.systemConversationBeanGreenDaoImplProvider =
        SystemConversationBeanGreenDaoImpl_Factory.create(
            MembersInjectors.<SystemConversationBeanGreenDaoImpl>noOp(),
            applicationProvider);

    this.rechargeSuccessBeanGreenDaoImplProvider =
        RechargeSuccessBeanGreenDaoImpl_Factory.create(
            MembersInjectors.<RechargeSuccessBeanGreenDaoImpl>noOp(),
            applicationProvider);

    this.circleListBeanGreenDaoImplProvider =
        CircleListBeanGreenDaoImpl_Factory.create(
            MembersInjectors.<CircleListBeanGreenDaoImpl>noOp(),
            applicationProvider);

    this.userTagBeanGreenDaoImplProvider =
        UserTagBeanGreenDaoImpl_Factory.create(
            MembersInjectors.<UserTagBeanGreenDaoImpl>noOp(),
            applicationProvider);

    // Receives applicationProvider and then the thirteen GreenDao providers, fourteen arguments in
    // all, so every one must be assigned above.
    this.authRepositoryMembersInjector =
        AuthRepository_MembersInjector.create(
            applicationProvider,
            userInfoBeanGreenDaoImplProvider,
            dynamicDetailBeanGreenDaoImplProvider,
            topDynamicBeanGreenDaoImplProvider,
            dynamicToolBeanGreenDaoImplProvider,
            dynamicCommentBeanGreenDaoImplProvider,
            hotExcluedIdGreenDaoImplProvider,
            feedTypeGreenDaoImplProvider,
            digedBeanGreenDaoImplProvider,
            commentedBeanGreenDaoImplProvider,
            systemConversationBeanGreenDaoImplProvider,
            rechargeSuccessBeanGreenDaoImplProvider,
            circleListBeanGreenDaoImplProvider,
            userTagBeanGreenDaoImplProvider);

    // Built from its injector plus serviceManager; in this component it is reached only through
    // the UserInfoRepository injector.
    this.authRepositoryProvider =
        AuthRepository_Factory.create(authRepositoryMembersInjector, serviceManager);

    // Depends on authRepositoryProvider, so it cannot move above that assignment.
    this.userInfoRepositoryMembersInjector =
        UserInfoRepository_MembersInjector.create(authRepositoryProvider, serviceManager);

    this.userInfoRepositoryProvider =
        UserInfoRepository_Factory.create(userInfoRepositoryMembersInjector, serviceManager);

    // Presenter fields come in this argument order: application, BaseDynamicRepository,
    // ProjectRepository, UserInfoRepository; the mine-list component passes the last two the other
    // way round.
    this.projectListPresenterMembersInjector =
        ProjectListPresenter_MembersInjector.create(
            applicationProvider,
            baseDynamicRepositoryProvider,
            projectRepositoryProvider,
            userInfoRepositoryProvider);

    // Reads builder.presenterModule now, so the module chosen at build time is the one asked for
    // the view later.
    this.listViewProvider =
        ProjectListPresenterModule_ProvideListViewFactory.create(builder.presenterModule);

    // Caching here means provideContractView is reached once per component through the presenter;
    // a second inject gets the presenter holding the first view.
    this.projectListPresenterProvider =
        DoubleCheck.provider(
            ProjectListPresenter_Factory.create(
                projectListPresenterMembersInjector, listViewProvider));

    // Last step, since it needs the finished presenter provider.
    this.fragmentMembersInjector =
        ProjectListFragment_MembersInjector.create(projectListPresenterProvider);
  }

  @Override
  public void inject(ProjectListFragment fragment) {
    // A null fragment throws NullPointerException before any presenter is built; otherwise the
    // first call triggers all AppComponent lookups and repository construction.
    fragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Fields are public, yet build re-checks them, so a null written to them directly still fails
   * there.
   */
  public static final class Builder {
    public ProjectListPresenterModule presenterModule;

    public AppComponent appComponent;

    private Builder() {}

    /**
     * Module is checked before AppComponent, so with neither set the error names
     * ProjectListPresenterModule. Each call yields a new component with its own cached presenter.
     */
    public ProjectListComponent build() {
      if (presenterModule == null) {
        throw new IllegalStateException(
            ProjectListPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProjectListComponent(this);
    }

    public Builder projectListPresenterModule(ProjectListPresenterModule presenterModule) {
      // Throws NullPointerException immediately on null, sooner than build's
      // IllegalStateException; returns this for chaining.
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same immediate null rejection; this AppComponent later backs all three anonymous
      // factories.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
