package com.evratix.thinksnsplus.base;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.DaoSession;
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
import com.evratix.thinksnsplus.data.source.local.RealAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.RealAdvertListBeanGreenDaoImpl_Factory;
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
import com.evratix.thinksnsplus.data.source.remote.ConferenceClient;
import com.evratix.thinksnsplus.data.source.remote.ProjectClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServingClient;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires AppComponent from AppModule. Written in the style of the other Dagger components: the
 * singletons (ServiceManager, the database session, the API clients) go through DoubleCheck, the
 * repositories and DAO wrappers are made anew on each request.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> provideApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<ProjectClient> provideProjectClientProvider;

  private Provider<ConferenceClient> provideConferenceClientProvider;

  private Provider<ServingClient> provideServingClientProvider;

  private Provider<DaoSession> provideDaoSessionProvider;

  private Provider<RealAdvertListBeanGreenDaoImpl> realAdvertListBeanGreenDaoImplProvider;

  private Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoImplProvider;

  private Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoImplProvider;

  private Provider<TopDynamicBeanGreenDaoImpl> topDynamicBeanGreenDaoImplProvider;

  private Provider<DynamicToolBeanGreenDaoImpl> dynamicToolBeanGreenDaoImplProvider;

  private Provider<DynamicCommentBeanGreenDaoImpl> dynamicCommentBeanGreenDaoImplProvider;

  private Provider<HotExcluedIdGreenDaoImpl> hotExcluedIdGreenDaoImplProvider;

  private Provider<FeedTypeGreenDaoImpl> feedTypeGreenDaoImplProvider;

  private Provider<DigedBeanGreenDaoImpl> digedBeanGreenDaoImplProvider;

  private Provider<CommentedBeanGreenDaoImpl> commentedBeanGreenDaoImplProvider;

  private Provider<SystemConversationBeanGreenDaoImpl> systemConversationBeanGreenDaoImplProvider;

  private Provider<RechargeSuccessBeanGreenDaoImpl> rechargeSuccessBeanGreenDaoImplProvider;

  private Provider<CircleListBeanGreenDaoImpl> circleListBeanGreenDaoImplProvider;

  private Provider<UserTagBeanGreenDaoImpl> userTagBeanGreenDaoImplProvider;

  private MembersInjector<AuthRepository> authRepositoryMembersInjector;

  private Provider<AuthRepository> authRepositoryProvider;

  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private Provider<SystemRepository> systemRepositoryProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.provideApplicationProvider = AppModule_ProvideApplicationFactory.create(builder.appModule);

    // One ServiceManager (one Retrofit) for the whole application.
    this.serviceManagerProvider = DoubleCheck.provider(ServiceManager_Factory.create(provideApplicationProvider));

    this.provideProjectClientProvider =
        DoubleCheck.provider(AppModule_ProvideProjectClientFactory.create(builder.appModule, serviceManagerProvider));

    this.provideConferenceClientProvider =
        DoubleCheck.provider(AppModule_ProvideConferenceClientFactory.create(builder.appModule, serviceManagerProvider));

    this.provideServingClientProvider =
        DoubleCheck.provider(AppModule_ProvideServingClientFactory.create(builder.appModule, serviceManagerProvider));

    // The database is opened on the first request for it, then shared.
    this.provideDaoSessionProvider =
        DoubleCheck.provider(AppModule_ProvideDaoSessionFactory.create(builder.appModule, provideApplicationProvider));

    this.realAdvertListBeanGreenDaoImplProvider =
        RealAdvertListBeanGreenDaoImpl_Factory.create(
            MembersInjectors.<RealAdvertListBeanGreenDaoImpl>noOp(), provideApplicationProvider);

    this.userInfoBeanGreenDaoImplProvider =
        UserInfoBeanGreenDaoImpl_Factory.create(
            MembersInjectors.<UserInfoBeanGreenDaoImpl>noOp(), provideApplicationProvider);

    this.dynamicDetailBeanGreenDaoImplProvider =
        DynamicDetailBeanGreenDaoImpl_Factory.create(
            MembersInjectors.<DynamicDetailBeanGreenDaoImpl>noOp(), provideApplicationProvider);

    this.topDynamicBeanGreenDaoImplProvider =
        TopDynamicBeanGreenDaoImpl_Factory.create(
            MembersInjectors.<TopDynamicBeanGreenDaoImpl>noOp(), provideApplicationProvider);

    this.dynamicToolBeanGreenDaoImplProvider =
        DynamicToolBeanGreenDaoImpl_Factory.create(
            MembersInjectors.<DynamicToolBeanGreenDaoImpl>noOp(), provideApplicationProvider);

    this.dynamicCommentBeanGreenDaoImplProvider =
        DynamicCommentBeanGreenDaoImpl_Factory.create(
            MembersInjectors.<DynamicCommentBeanGreenDaoImpl>noOp(), provideApplicationProvider);

    this.hotExcluedIdGreenDaoImplProvider =
        HotExcluedIdGreenDaoImpl_Factory.create(
            MembersInjectors.<HotExcluedIdGreenDaoImpl>noOp(), provideApplicationProvider);

    this.feedTypeGreenDaoImplProvider =
        FeedTypeGreenDaoImpl_Factory.create(
            MembersInjectors.<FeedTypeGreenDaoImpl>noOp(), provideApplicationProvider);

    this.digedBeanGreenDaoImplProvider =
        DigedBeanGreenDaoImpl_Factory.create(
            MembersInjectors.<DigedBeanGreenDaoImpl>noOp(), provideApplicationProvider);

    this.commentedBeanGreenDaoImplProvider =
        CommentedBeanGreenDaoImpl_Factory.create(
            MembersInjectors.<CommentedBeanGreenDaoImpl>noOp(), provideApplicationProvider);

    this.systemConversationBeanGreenDaoImplProvider =
        SystemConversationBeanGreenDaoImpl_Factory.create(
            MembersInjectors.<SystemConversationBeanGreenDaoImpl>noOp(), provideApplicationProvider);

    this.rechargeSuccessBeanGreenDaoImplProvider =
        RechargeSuccessBeanGreenDaoImpl_Factory.create(
            MembersInjectors.<RechargeSuccessBeanGreenDaoImpl>noOp(), provideApplicationProvider);

    this.circleListBeanGreenDaoImplProvider =
        CircleListBeanGreenDaoImpl_Factory.create(
            MembersInjectors.<CircleListBeanGreenDaoImpl>noOp(), provideApplicationProvider);

    this.userTagBeanGreenDaoImplProvider =
        UserTagBeanGreenDaoImpl_Factory.create(
            MembersInjectors.<UserTagBeanGreenDaoImpl>noOp(), provideApplicationProvider);

    this.authRepositoryMembersInjector =
        AuthRepository_MembersInjector.create(
            provideApplicationProvider,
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

    this.authRepositoryProvider =
        AuthRepository_Factory.create(authRepositoryMembersInjector, serviceManagerProvider);

    this.userInfoRepositoryMembersInjector =
        UserInfoRepository_MembersInjector.create(authRepositoryProvider, serviceManagerProvider);

    this.userInfoRepositoryProvider =
        UserInfoRepository_Factory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);

    this.systemRepositoryProvider = SystemRepository_Factory.create(serviceManagerProvider);
  }

  @Override
  public Application Application() {
    return provideApplicationProvider.get();
  }

  @Override
  public ServiceManager serviceManager() {
    return serviceManagerProvider.get();
  }

  @Override
  public ProjectClient projectClient() {
    return provideProjectClientProvider.get();
  }

  @Override
  public ConferenceClient conferenceClient() {
    return provideConferenceClientProvider.get();
  }

  @Override
  public ServingClient servingClient() {
    return provideServingClientProvider.get();
  }

  @Override
  public DaoSession daoSession() {
    return provideDaoSessionProvider.get();
  }

  @Override
  public RealAdvertListBeanGreenDaoImpl realAdvertListBeanGreenDao() {
    return realAdvertListBeanGreenDaoImplProvider.get();
  }

  @Override
  public UserInfoBeanGreenDaoImpl userInfoBeanGreenDao() {
    return userInfoBeanGreenDaoImplProvider.get();
  }

  @Override
  public AuthRepository authRepository() {
    return authRepositoryProvider.get();
  }

  @Override
  public UserInfoRepository userInfoRepository() {
    return userInfoRepositoryProvider.get();
  }

  @Override
  public SystemRepository systemRepository() {
    return systemRepositoryProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
