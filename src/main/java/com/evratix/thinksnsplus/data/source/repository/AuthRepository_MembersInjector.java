/*
 * Sets AuthRepository's injected fields after the repository is constructed. It holds one Provider
 * per field, passed in a fixed order through create and the constructor. injectMembers asks each
 * provider once per call and writes the answer into the field of the same name. The writes compile
 * only because those fields are package-private and this class sits in the same package, so making
 * them private or moving either class breaks injection. AuthRepository_Factory calls injectMembers
 * right after the constructor, so until then the repository's context and DAOs are null.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.CommentedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DigedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicToolBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.HotExcluedIdGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.RechargeSuccessBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SystemConversationBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.TopDynamicBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds nothing but its providers, so one injector can fill any number of repositories.
 */
public final class AuthRepository_MembersInjector implements MembersInjector<AuthRepository> {
  /**
   * Supplies the Application through which AuthRepository opens its preferences file.
   */
  private final Provider<Application> mContextProvider;

  /**
   * Supplies the DAO that saveAuthBean writes the signed-in user into.
   */
  private final Provider<UserInfoBeanGreenDaoImpl> mUserInfoBeanGreenDaoProvider;

  /**
   * Each provider matches one AuthRepository field by name and type. A field added there needs a
   * provider here, a constructor parameter, a create parameter and a write in injectMembers.
   */
  private final Provider<DynamicDetailBeanGreenDaoImpl> mDynamicDetailBeanGreenDaoProvider;

  private final Provider<TopDynamicBeanGreenDaoImpl> mTopDynamicBeanGreenDaoProvider;

  private final Provider<DynamicToolBeanGreenDaoImpl> mDynamicToolBeanGreenDaoProvider;

  private final Provider<DynamicCommentBeanGreenDaoImpl> mDynamicCommentBeanGreenDaoProvider;

  private final Provider<HotExcluedIdGreenDaoImpl> mHotExcluedIdGreenDaoProvider;

  private final Provider<FeedTypeGreenDaoImpl> mFeedTypeGreenDaoProvider;

  private final Provider<DigedBeanGreenDaoImpl> mDigedBeanGreenDaoProvider;

  private final Provider<CommentedBeanGreenDaoImpl> mCommentedBeanGreenDaoProvider;

  private final Provider<SystemConversationBeanGreenDaoImpl> mSystemConversationBeanGreenDaoProvider;

  private final Provider<RechargeSuccessBeanGreenDaoImpl> mRechargeSuccessBeanGreenDaoProvider;

  private final Provider<CircleListBeanGreenDaoImpl> mCircleListBeanGreenDaoProvider;

  private final Provider<UserTagBeanGreenDaoImpl> mUserTagBeanGreenDaoProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public AuthRepository_MembersInjector(Provider<Application> mContextProvider, Provider<UserInfoBeanGreenDaoImpl> mUserInfoBeanGreenDaoProvider, Provider<DynamicDetailBeanGreenDaoImpl> mDynamicDetailBeanGreenDaoProvider, Provider<TopDynamicBeanGreenDaoImpl> mTopDynamicBeanGreenDaoProvider, Provider<DynamicToolBeanGreenDaoImpl> mDynamicToolBeanGreenDaoProvider, Provider<DynamicCommentBeanGreenDaoImpl> mDynamicCommentBeanGreenDaoProvider, Provider<HotExcluedIdGreenDaoImpl> mHotExcluedIdGreenDaoProvider, Provider<FeedTypeGreenDaoImpl> mFeedTypeGreenDaoProvider, Provider<DigedBeanGreenDaoImpl> mDigedBeanGreenDaoProvider, Provider<CommentedBeanGreenDaoImpl> mCommentedBeanGreenDaoProvider, Provider<SystemConversationBeanGreenDaoImpl> mSystemConversationBeanGreenDaoProvider, Provider<RechargeSuccessBeanGreenDaoImpl> mRechargeSuccessBeanGreenDaoProvider, Provider<CircleListBeanGreenDaoImpl> mCircleListBeanGreenDaoProvider, Provider<UserTagBeanGreenDaoImpl> mUserTagBeanGreenDaoProvider) {
    // Each argument is kept as given. A null provider is accepted here and fails only when
    // injectMembers calls it.
    this.mContextProvider = mContextProvider;
    this.mUserInfoBeanGreenDaoProvider = mUserInfoBeanGreenDaoProvider;
    this.mDynamicDetailBeanGreenDaoProvider = mDynamicDetailBeanGreenDaoProvider;
    this.mTopDynamicBeanGreenDaoProvider = mTopDynamicBeanGreenDaoProvider;
    this.mDynamicToolBeanGreenDaoProvider = mDynamicToolBeanGreenDaoProvider;
    this.mDynamicCommentBeanGreenDaoProvider = mDynamicCommentBeanGreenDaoProvider;
    this.mHotExcluedIdGreenDaoProvider = mHotExcluedIdGreenDaoProvider;
    this.mFeedTypeGreenDaoProvider = mFeedTypeGreenDaoProvider;
    this.mDigedBeanGreenDaoProvider = mDigedBeanGreenDaoProvider;
    this.mCommentedBeanGreenDaoProvider = mCommentedBeanGreenDaoProvider;
    this.mSystemConversationBeanGreenDaoProvider = mSystemConversationBeanGreenDaoProvider;
    this.mRechargeSuccessBeanGreenDaoProvider = mRechargeSuccessBeanGreenDaoProvider;
    this.mCircleListBeanGreenDaoProvider = mCircleListBeanGreenDaoProvider;
    this.mUserTagBeanGreenDaoProvider = mUserTagBeanGreenDaoProvider;
  }

  /**
   * Passes its fourteen providers to the constructor in the same order. Swapping two of them would
   * not compile, because each parameter has a different Provider type.
   */
  public static MembersInjector<AuthRepository> create(Provider<Application> mContextProvider, Provider<UserInfoBeanGreenDaoImpl> mUserInfoBeanGreenDaoProvider, Provider<DynamicDetailBeanGreenDaoImpl> mDynamicDetailBeanGreenDaoProvider, Provider<TopDynamicBeanGreenDaoImpl> mTopDynamicBeanGreenDaoProvider, Provider<DynamicToolBeanGreenDaoImpl> mDynamicToolBeanGreenDaoProvider, Provider<DynamicCommentBeanGreenDaoImpl> mDynamicCommentBeanGreenDaoProvider, Provider<HotExcluedIdGreenDaoImpl> mHotExcluedIdGreenDaoProvider, Provider<FeedTypeGreenDaoImpl> mFeedTypeGreenDaoProvider, Provider<DigedBeanGreenDaoImpl> mDigedBeanGreenDaoProvider, Provider<CommentedBeanGreenDaoImpl> mCommentedBeanGreenDaoProvider, Provider<SystemConversationBeanGreenDaoImpl> mSystemConversationBeanGreenDaoProvider, Provider<RechargeSuccessBeanGreenDaoImpl> mRechargeSuccessBeanGreenDaoProvider, Provider<CircleListBeanGreenDaoImpl> mCircleListBeanGreenDaoProvider, Provider<UserTagBeanGreenDaoImpl> mUserTagBeanGreenDaoProvider) {
    return new AuthRepository_MembersInjector(mContextProvider, mUserInfoBeanGreenDaoProvider, mDynamicDetailBeanGreenDaoProvider, mTopDynamicBeanGreenDaoProvider, mDynamicToolBeanGreenDaoProvider, mDynamicCommentBeanGreenDaoProvider, mHotExcluedIdGreenDaoProvider, mFeedTypeGreenDaoProvider, mDigedBeanGreenDaoProvider, mCommentedBeanGreenDaoProvider, mSystemConversationBeanGreenDaoProvider, mRechargeSuccessBeanGreenDaoProvider, mCircleListBeanGreenDaoProvider, mUserTagBeanGreenDaoProvider);
  }

  @Override
  public void injectMembers(AuthRepository instance) {
    // This check comes first, so the failure names its cause instead of surfacing as a plain
    // dereference on the first write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // mContext comes first. getAuthBean, saveAuthBean, clearAuthBean and isLogin all read the
    // preferences through it.
    instance.mContext = mContextProvider.get();
    // Each get() runs on every injection, so whether two repositories share this DAO depends on
    // the provider's binding, not on this class.
    instance.mUserInfoBeanGreenDao = mUserInfoBeanGreenDaoProvider.get();
    // Writes go in declaration order. If a provider throws, the fields above are already set and
    // the rest stay null.
    instance.mDynamicDetailBeanGreenDao = mDynamicDetailBeanGreenDaoProvider.get();
    instance.mTopDynamicBeanGreenDao = mTopDynamicBeanGreenDaoProvider.get();
    instance.mDynamicToolBeanGreenDao = mDynamicToolBeanGreenDaoProvider.get();
    instance.mDynamicCommentBeanGreenDao = mDynamicCommentBeanGreenDaoProvider.get();
    instance.mHotExcluedIdGreenDao = mHotExcluedIdGreenDaoProvider.get();
    instance.mFeedTypeGreenDao = mFeedTypeGreenDaoProvider.get();
    instance.mDigedBeanGreenDao = mDigedBeanGreenDaoProvider.get();
    instance.mCommentedBeanGreenDao = mCommentedBeanGreenDaoProvider.get();
    instance.mSystemConversationBeanGreenDao = mSystemConversationBeanGreenDaoProvider.get();
    instance.mRechargeSuccessBeanGreenDao = mRechargeSuccessBeanGreenDaoProvider.get();
    instance.mCircleListBeanGreenDao = mCircleListBeanGreenDaoProvider.get();
    instance.mUserTagBeanGreenDao = mUserTagBeanGreenDaoProvider.get();
  }
}
