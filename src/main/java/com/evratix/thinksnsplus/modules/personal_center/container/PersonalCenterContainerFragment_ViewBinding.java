/*
 * Looks up the user home page's views in the given root and stores them in the fragment's fields.
 * unbind drops every reference the constructor set, so after it the fragment holds none of these
 * views. Each lookup string names its field for the error raised when that view cannot be bound.
 */
package com.evratix.thinksnsplus.modules.personal_center.container;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.widget.MineCircleView;
import com.evratix.thinksnsplus.R;

/**
 * Binds the user home page's views to the fields of the fragment; unbind may run only once.
 */
public class PersonalCenterContainerFragment_ViewBinding<T extends PersonalCenterContainerFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled. It is null after unbind, which is how a second unbind is
   * detected.
   */
  public T target;

  /**
   * Meant for the UI thread. Every lookup is required: a view missing from source, or one of the
   * wrong class in a typed lookup, throws an IllegalStateException naming the field. So a layout
   * without any of these ids fails here rather than at first use.
   */
  @UiThread
  public PersonalCenterContainerFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mAppBarLayout = Utils.findRequiredViewAsType(source, com.jingfu1.jingfuxinghuo.R.id.al_appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mMineCircleView = Utils.findRequiredViewAsType(source, R.id.mine_mcv_view, "field 'mMineCircleView'", MineCircleView.class);
    // Plain findRequiredView keeps the type as View, so mFlDeleted, mRlToolbar, the two
    // containers, mLlineView and mVLineToolbar can only be used as View without a cast.
    target.mFlDeleted = Utils.findRequiredView(source, com.jingfu1.jingfuxinghuo.R.id.fl_deleted, "field 'mFlDeleted'");
    target.mBtFollow = Utils.findRequiredViewAsType(source, R.id.bt_follow, "field 'mBtFollow'", TextView.class);
    target.mBtChat = Utils.findRequiredViewAsType(source, com.jingfu1.jingfuxinghuo.R.id.bt_chat, "field 'mBtChat'", TextView.class);
    target.mIvMore = Utils.findRequiredViewAsType(source, com.jingfu1.jingfuxinghuo.R.id.iv_more, "field 'mIvMore'", ImageView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, com.jingfu1.jingfuxinghuo.R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mIvShare = Utils.findRequiredViewAsType(source, com.jingfu1.jingfuxinghuo.R.id.iv_share, "field 'mIvShare'", ImageView.class);
    // The avatar is a UserAvatarView and the circle area a MineCircleView, so the layout must use
    // those classes at these ids.
    target.mIvHeadIcon = Utils.findRequiredViewAsType(source, com.jingfu1.jingfuxinghuo.R.id.iv_head_icon, "field 'mIvHeadIcon'", UserAvatarView.class);
    target.mLlCertify = Utils.findRequiredViewAsType(source, com.jingfu1.jingfuxinghuo.R.id.ll_verify, "field 'mLlCertify'", LinearLayout.class);
    target.mLlCompany = Utils.findRequiredViewAsType(source, com.jingfu1.jingfuxinghuo.R.id.ll_company, "field 'mLlCompany'", RelativeLayout.class);
    target.mLlPosition = Utils.findRequiredViewAsType(source, com.jingfu1.jingfuxinghuo.R.id.ll_position, "field 'mLlPosition'", RelativeLayout.class);
    target.mTvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'mTvTitle1'", TextView.class);
    target.mTvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'mTvTitle2'", TextView.class);
    target.mTvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'mTvTitle3'", TextView.class);
    target.mLlAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'mLlAddress'", LinearLayout.class);
    target.mLlKind = Utils.findRequiredViewAsType(source, R.id.ll_kind, "field 'mLlKind'", RelativeLayout.class);
    target.mTvCertify = Utils.findRequiredViewAsType(source, com.jingfu1.jingfuxinghuo.R.id.tv_verify, "field 'mTvCertify'", TextView.class);
    target.mIvCertify = Utils.findRequiredViewAsType(source, R.id.iv_verify_icon, "field 'mIvCertify'", ImageView.class);
    target.mTvAddres = Utils.findRequiredViewAsType(source, com.jingfu1.jingfuxinghuo.R.id.tv_address, "field 'mTvAddres'", TextView.class);
    target.mRlToolbar = Utils.findRequiredView(source, com.zycx.video.R.id.rl_toolbar, "field 'mRlToolbar'");
    // Two similar names: the id tv_user_name fills tv_user_name, while the id tv_name fills
    // mTvToolbarCenter.
    target.tv_user_name = Utils.findRequiredViewAsType(source, com.youth.banner.R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.mTvToolbarCenter = Utils.findRequiredViewAsType(source, com.youth.banner.R.id.tv_name, "field 'mTvToolbarCenter'", TextView.class);
    target.mTvUserIntro = Utils.findRequiredViewAsType(source, R.id.tv_user_intro, "field 'mTvUserIntro'", TextView.class);
    target.mLlUserTags = Utils.findRequiredViewAsType(source, R.id.ll_user_tags, "field 'mLlUserTags'", LinearLayout.class);
    target.mLlDynamicCountContainer = Utils.findRequiredView(source, R.id.ll_dynamic_count_container, "field 'mLlDynamicCountContainer'");
    target.mTvDynamicCount = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_count, "field 'mTvDynamicCount'", TextView.class);
    target.mLlChatContainer = Utils.findRequiredView(source, R.id.ll_chat_container, "field 'mLlChatContainer'");
    target.mTvUserCircleCount = Utils.findRequiredViewAsType(source, R.id.tv_circle_count, "field 'mTvUserCircleCount'", TextView.class);
    target.mLlineView = Utils.findRequiredView(source, R.id.ll_line, "field 'mLlineView'");
    target.mIvRefresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'mIvRefresh'", ImageView.class);
    target.mVLineToolbar = Utils.findRequiredView(source, com.jingfu1.jingfuxinghuo.R.id.v_line_toolbar, "field 'mVLineToolbar'");
  }

  /**
   * Because of CallSuper, a subclass that overrides unbind must call this version, or these fields
   * stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is read once into a local; a null here means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is cleared here, so a view added there must also be added
    // to this list.
    target.mAppBarLayout = null;
    target.mMineCircleView = null;
    target.mFlDeleted = null;
    target.mBtFollow = null;
    target.mBtChat = null;
    target.mIvMore = null;
    target.mIvBack = null;
    target.mIvShare = null;
    target.mIvHeadIcon = null;
    target.mLlCertify = null;
    target.mLlCompany = null;
    target.mLlPosition = null;
    target.mTvTitle1 = null;
    target.mTvTitle2 = null;
    target.mTvTitle3 = null;
    target.mLlAddress = null;
    target.mLlKind = null;
    target.mTvCertify = null;
    target.mIvCertify = null;
    target.mTvAddres = null;
    target.mRlToolbar = null;
    target.tv_user_name = null;
    target.mTvToolbarCenter = null;
    target.mTvUserIntro = null;
    target.mLlUserTags = null;
    target.mLlDynamicCountContainer = null;
    target.mTvDynamicCount = null;
    target.mLlChatContainer = null;
    target.mTvUserCircleCount = null;
    target.mLlineView = null;
    target.mIvRefresh = null;
    target.mVLineToolbar = null;

    // Clearing the target last is what makes the check above throw on a second call.
    this.target = null;
  }
}
