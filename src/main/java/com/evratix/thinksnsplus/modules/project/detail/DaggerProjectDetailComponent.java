/*
 * Builds the dependency graph for the project detail screen and uses it to fill a
 * ProjectDetailActivity. The Builder collects a ProjectDetailModule and an AppComponent, and build
 * rejects the call if either is missing. The constructor then runs initialize once, which creates
 * a chain of providers and members injectors. Application, ServiceManager and ProjectClient come
 * from the AppComponent, repositories and DAO objects are built on top of them, and the presenter
 * provider is built from those. Calling inject walks that chain and sets the activity's presenter.
 */
package com.evratix.thinksnsplus.modules.project.detail;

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
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one provider or members injector per step of the graph; each field is assigned exactly
 * once, inside initialize.
 */
public final class DaggerProjectDetailComponent
    implements
        ProjectDetailComponent {
  /**
   * Wraps AppComponent.Application(); every get calls through to the AppComponent again rather
   * than keeping a value here.
   */
  public Provider<Application> application;

  public Provider<ServiceManager> serviceManager;

  /**
   * Built from serviceManager, so it can only be created after serviceManager is assigned.
   */
  public Provider<BaseDynamicRepository> dynamicRepository;

  public Provider<ProjectClient> projectClient;

  public MembersInjector<ProjectRepository> projectRepositoryMembersInjector;

  public Provider<ProjectRepository> projectRepository;

  public Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoImplProvider;

  public Provider<DynamicDetailBeanGreenDaoImpl>
      dynamicDetailBeanGreenDaoImplProvider;

  public Provider<TopDynamicBeanGreenDaoImpl> topDynamicBeanGreenDaoImplProvider;

  public Provider<DynamicToolBeanGreenDaoImpl> dynamicToolBeanGreenDaoImplProvider;

  public Provider<DynamicCommentBeanGreenDaoImpl>
      dynamicCommentBeanGreenDaoImplProvider;

  public Provider<HotExcluedIdGreenDaoImpl> hotExcluedIdGreenDaoImplProvider;

  public Provider<FeedTypeGreenDaoImpl> feedTypeGreenDaoImplProvider;

  public Provider<DigedBeanGreenDaoImpl> digedBeanGreenDaoImplProvider;

  public Provider<CommentedBeanGreenDaoImpl> commentedBeanGreenDaoImplProvider;

  public Provider<SystemConversationBeanGreenDaoImpl>
      systemConversationBeanGreenDaoImplProvider;

  public Provider<RechargeSuccessBeanGreenDaoImpl>
      rechargeSuccessBeanGreenDaoImplProvider;

  public Provider<CircleListBeanGreenDaoImpl> circleListBeanGreenDaoImplProvider;

  public Provider<UserTagBeanGreenDaoImpl> userTagBeanGreenDaoImplProvider;

  public MembersInjector<AuthRepository> authRepositoryMembersInjector;

  public Provider<AuthRepository> authRepositoryProvider;

  public MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

  public Provider<UserInfoRepository> userInfoRepositoryProvider;

  public MembersInjector<ProjectDetailPresenter> projectDetailPresenterMembersInjector;

  /**
   * The field name keeps the $ sign of the factory class that fills it.
   */
  public Provider<ProjectDetailContract.View> provideContractView$app_releaseProvider;

  public Provider<ProjectDetailPresenter> projectDetailPresenterProvider;

  public MembersInjector<ProjectDetailActivity> projectDetailActivityMembersInjector;

  /**
   * Private, so the only way in is Builder.build, which has already checked that both inputs are
   * present.
   */
  private DaggerProjectDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call reads the fields named in its arguments at that moment. If the
   * dynamicRepository assignment were moved above the serviceManager one,
   * BaseDynamicRepository_Factory.create would receive null.
   */
  private void initialize(final Builder builder) {

    // The anonymous factory copies builder.appComponent into its own field when it is created, so
    // later changes to the Builder's public field do not reach it.
    this.application =
        new Factory<Application>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            // Preconditions.checkNotNull throws NullPointerException with this message if the
            // AppComponent returns null, so the failure appears on get, not at build time.
            return Preconditions.checkNotNull(
                appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Same wrapping pattern as application, here for the ServiceManager held by the AppComponent.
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

    this.dynamicRepository =
        BaseDynamicRepository_Factory.create(serviceManager);

    // Same wrapping pattern again, supplying ProjectClient, which only the ProjectRepository
    // injector below uses.
    this.projectClient =
        new Factory<ProjectClient>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public ProjectClient get() {
            return Preconditions.checkNotNull(
                appComponent.projectClient(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // ProjectRepository receives its ProjectClient through members injection, so its factory below
    // takes only this injector.
    this.projectRepositoryMembersInjector =
        ProjectRepository_MembersInjector.create(projectClient);

    this.projectRepository =
        ProjectRepository_Factory.create(
            projectRepositoryMembersInjector);

    // Each DAO factory is given a no-op members injector and the application provider, so every
    // DAO needs only the Application to be built.
    this.userInfoBeanGreenDaoImplProvider =
        UserInfoBeanGreenDaoImpl_Factory.create(
            MembersInjectors.noOp(), application);

    this.dynamicDetailBeanGreenDaoImplProvider =
        DynamicDetailBeanGreenDaoImpl_Factory.create(
            MembersInjectors.noOp(), application);

    this.topDynamicBeanGreenDaoImplProvider =
        TopDynamicBeanGreenDaoImpl_Factory.create(
            MembersInjectors.noOp(), application);

    this.dynamicToolBeanGreenDaoImplProvider =
        DynamicToolBeanGreenDaoImpl_Factory.create(
            MembersInjectors.noOp(), application);

    this.dynamicCommentBeanGreenDaoImplProvider =
        DynamicCommentBeanGreenDaoImpl_Factory.create(
            MembersInjectors.noOp(), application);

    this.hotExcluedIdGreenDaoImplProvider =
        HotExcluedIdGreenDaoImpl_Factory.create(
            MembersInjectors.noOp(), application);

    this.feedTypeGreenDaoImplProvider =
        FeedTypeGreenDaoImpl_Factory.create(
            MembersInjectors.noOp(), application);

    this.digedBeanGreenDaoImplProvider =
        DigedBeanGreenDaoImpl_Factory.create(
            MembersInjectors.noOp(), application);

    this.commentedBeanGreenDaoImplProvider =
        CommentedBeanGreenDaoImpl_Factory.create(
            MembersInjectors.noOp(), application);

    this.systemConversationBeanGreenDaoImplProvider =
        SystemConversationBeanGreenDaoImpl_Factory.create(
            MembersInjectors.noOp(), application);

    this.rechargeSuccessBeanGreenDaoImplProvider =
        RechargeSuccessBeanGreenDaoImpl_Factory.create(
            MembersInjectors.noOp(), application);

    this.circleListBeanGreenDaoImplProvider =
        CircleListBeanGreenDaoImpl_Factory.create(
            MembersInjectors.noOp(), application);

    this.userTagBeanGreenDaoImplProvider =
        UserTagBeanGreenDaoImpl_Factory.create(
            MembersInjectors.noOp(), application);

    // AuthRepository's injector takes Application and all thirteen DAO providers; its factory
    // takes ServiceManager. Argument order must follow the create signatures.
    this.authRepositoryMembersInjector =
        AuthRepository_MembersInjector.create(
            application,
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

    // The factory gets the injector that fills the DAO fields plus serviceManager, which is a
    // separate argument to the factory.
    this.authRepositoryProvider =
        AuthRepository_Factory.create(
            authRepositoryMembersInjector, serviceManager);

    // UserInfoRepository's injector needs authRepositoryProvider, which is why the whole
    // AuthRepository setup above must come first.
    this.userInfoRepositoryMembersInjector =
        UserInfoRepository_MembersInjector.create(
            authRepositoryProvider, serviceManager);

    this.userInfoRepositoryProvider =
        UserInfoRepository_Factory.create(
            userInfoRepositoryMembersInjector, serviceManager);

    // Argument order matches ProjectDetailPresenter_MembersInjector.create: application, dynamic
    // repository, project repository, user info repository. All four provider types differ, so a
    // swapped order would not compile.
    this.projectDetailPresenterMembersInjector =
        ProjectDetailPresenter_MembersInjector.create(
            application, dynamicRepository, projectRepository, userInfoRepositoryProvider);

    // The view is taken from the module passed to Builder.projectDetailModule.
    this.provideContractView$app_releaseProvider =
        ProjectDetailModule_ProvideContractView$app_releaseFactory.create(
            builder.projectDetailModule);

    // The presenter is built from the module's view and then filled by the injector above.
    this.projectDetailPresenterProvider =
        ProjectDetailPresenter_Factory.create(
            projectDetailPresenterMembersInjector,
            provideContractView$app_releaseProvider);

    // The last link: the activity injector needs only the presenter provider, and that provider
    // already holds the rest of the chain.
    this.projectDetailActivityMembersInjector =
        ProjectDetailActivity_MembersInjector.create(projectDetailPresenterProvider);
  }

  /**
   * Delegates to the activity injector, which throws NullPointerException for a null activity.
   */
  @Override
  public void inject(ProjectDetailActivity activity) {
    projectDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both setters reject null immediately. build checks the module before the AppComponent, so if
   * neither is set, the error names ProjectDetailModule.
   */
  public static final class Builder {
    public ProjectDetailModule projectDetailModule;

    public AppComponent appComponent;

    private Builder() {}

    /**
     * The builder is passed to the constructor, not copied; initialize reads projectDetailModule
     * and appComponent from it during construction.
     */
    public ProjectDetailComponent build() {
      if (projectDetailModule == null) {
        throw new IllegalStateException(
            ProjectDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProjectDetailComponent(this);
    }

    /**
     * Throws NullPointerException on null and returns this builder so calls can be chained.
     */
    public Builder projectDetailModule(ProjectDetailModule projectDetailModule) {
      this.projectDetailModule = Preconditions.checkNotNull(projectDetailModule);
      return this;
    }

    /**
     * The same null rule applies as in projectDetailModule.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
