/*
 * Builds a user's profile page: a header with avatar, name, gender icon, company details, tags,
 * verification and location, above a collapsing app bar and a tabbed ViewPager of list pages.
 * onCreate injects the presenter and reads the profile bean from the arguments. initView then asks
 * the presenter for that user. The presenter answers through onUserInfoUpdate, which appends the
 * tab pages and binds the header. A PersonalCenterBehavior on the app bar drives toolbar colouring
 * and pull-to-refresh. Comments for a feed item open in a DynamicCommentFragment bottom sheet that
 * is created once and then shown or hidden.
 */
package com.evratix.thinksnsplus.modules.personal_center.container;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.base.TSViewPagerFragment;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.common.utils.ColorPhrase;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.SkinUtils;
import com.evratix.common.utils.TextViewUtils;
import com.evratix.common.utils.UIUtils;
import com.evratix.commonconfig.utils.AndroidBug5497Workaround;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.UserTagBean;
import com.evratix.thinksnsplus.modules.conference.list.ConferenceListFragment;
import com.evratix.thinksnsplus.modules.dynamic.comment.DynamicCommentFragment;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment;
import com.evratix.thinksnsplus.modules.gallery.GalleryActivity;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterContract;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.modules.project.list.ProjectListFragment;
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil;
import com.evratix.thinksnsplus.widget.MineCircleView;
import com.evratix.thinksnsplus.widget.coordinatorlayout.PersonalCenterBehavior;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * d用户个人主页
 */

public class PersonalCenterContainerFragment extends TSViewPagerFragment<PersonalCenterContainerContract.Presenter> implements PersonalCenterContainerContract.View, DynamicFragment.OnCommentClickListener, CommentFragment.OnCommentHideListener, OnUserInfoChangeLisener {
    public static final int TAB_INDEX_FIRST = 0;
    public static final int TAB_INDEX_SECOND = 1;
    /**
     * Its CoordinatorLayout params must carry a PersonalCenterBehavior, because initListeners
     * casts the behavior to that type.
     */
    @BindView(com.jingfu1.jingfuxinghuo.R.id.al_appbar)
    public AppBarLayout mAppBarLayout;

    /**
     * Hidden in initView and made visible only by updateCircles.
     */
    @BindView(R.id.mine_mcv_view)
    public MineCircleView mMineCircleView;

    /**
     * Overlay shown by contentHasBeDeleted; initView gives it a top margin equal to the toolbar
     * height so the toolbar stays above it.
     */
    @BindView(com.jingfu1.jingfuxinghuo.R.id.fl_deleted)
    public View mFlDeleted;

    /**
     * Background, text and colour are switched among three states by upDateUserFollowState.
     */
    @BindView(R.id.bt_follow)
    public TextView mBtFollow;

    @BindView(com.jingfu1.jingfuxinghuo.R.id.bt_chat)
    public TextView mBtChat;

    @BindView(com.jingfu1.jingfuxinghuo.R.id.iv_more)
    public ImageView mIvMore;

    @BindView(com.jingfu1.jingfuxinghuo.R.id.iv_back)
    public ImageView mIvBack;
    @BindView(com.jingfu1.jingfuxinghuo.R.id.iv_share)
    public ImageView mIvShare;

    @BindView(com.jingfu1.jingfuxinghuo.R.id.iv_head_icon)
    public UserAvatarView mIvHeadIcon;

    /**
     * Visible only when the user's verification status is 1; see bindUserInfo.
     */
    @BindView(com.jingfu1.jingfuxinghuo.R.id.ll_verify)
    public LinearLayout mLlCertify;
    @BindView(com.jingfu1.jingfuxinghuo.R.id.ll_company)
    public RelativeLayout mLlCompany;
    @BindView(com.jingfu1.jingfuxinghuo.R.id.ll_position)
    public RelativeLayout mLlPosition;

    /**
     * The three title views show, in order, the company, the first company_info entry and the
     * position, with a placeholder text when the value is absent.
     */
    @BindView(R.id.tv_title1)
    public TextView mTvTitle1;
    @BindView(R.id.tv_title2)
    public TextView mTvTitle2;
    @BindView(R.id.tv_title3)
    public TextView mTvTitle3;

    @BindView(R.id.ll_address)
    public LinearLayout mLlAddress;
    @BindView(R.id.ll_kind)
    public RelativeLayout mLlKind;
    @BindView(com.jingfu1.jingfuxinghuo.R.id.tv_verify)
    public TextView mTvCertify;
    @BindView(R.id.iv_verify_icon)
    public ImageView mIvCertify;
    @BindView(com.jingfu1.jingfuxinghuo.R.id.tv_address)
    public TextView mTvAddres;

    /**
     * Background changes with scroll in alphaChange; initStatusBarPadding makes it taller by the
     * status bar height.
     */
    @BindView(com.zycx.video.R.id.rl_toolbar)
    public View mRlToolbar;
    /**
     * Also carries the gender icon as its end compound drawable.
     */
    @BindView(com.youth.banner.R.id.tv_user_name)
    public TextView tv_user_name;

    @BindView(com.youth.banner.R.id.tv_name)
    public TextView mTvToolbarCenter;

    @BindView(R.id.tv_user_intro)
    public TextView mTvUserIntro;
    @BindView(R.id.ll_user_tags)
    public LinearLayout mLlUserTags;

    /**
     * Hidden in initView and not shown again anywhere in this class.
     */
    @BindView(R.id.ll_dynamic_count_container)
    public View mLlDynamicCountContainer;
    @BindView(R.id.tv_dynamic_count)
    public TextView mTvDynamicCount;

    @BindView(R.id.ll_chat_container)
    public View mLlChatContainer;
    @BindView(R.id.tv_circle_count)
    public TextView mTvUserCircleCount;
    @BindView(R.id.ll_line)
    public View mLlineView;

    /**
     * Filled by the Dagger component built in onCreate.
     */
    @Inject
    public PersonalCenterContainerPresenter presenter;

    /**
     * Null until initListeners reads it from the app bar; finishRefresh checks for null before
     * using it.
     */
    public PersonalCenterBehavior behavior;
    /**
     * Id of the dynamic last passed to showCommentView, starting at 0; it decides whether the
     * reused comment sheet must switch to a new dynamic.
     */
    public long commentDynamicId;
    /**
     * Created on first use in showCommentView and dropped in onDestroyView, so a rebuilt view gets
     * a fresh sheet.
     */
    public DynamicCommentFragment commentFragment;
    /**
     * Its drawable must be an AnimationDrawable, since the loading and refresh methods cast it to
     * start and stop the animation.
     */
    @BindView(R.id.iv_refresh)
    public ImageView mIvRefresh;
    @BindView(com.jingfu1.jingfuxinghuo.R.id.v_line_toolbar)
    public View mVLineToolbar;
    /**
     * Taken from the arguments in onCreate and replaced by each onUserInfoUpdate; initView needs
     * it non-null for the first request.
     */
    public UserInfoBean userInfo;

    @Override
    public int setDefaultTabLineHeight() {
        // Returns the integer resource id itself, not a resolved value.
        return R.integer.line_height;
    }
    /**
     * The bundle should hold the profile UserInfoBean under "personal_center_data"; onCreate reads
     * it from there.
     */
    public static PersonalCenterContainerFragment newInstance(Bundle bundle) {
        PersonalCenterContainerFragment personalCenterFragment = new PersonalCenterContainerFragment();
        personalCenterFragment.setArguments(bundle);
        return personalCenterFragment;
    }

    /**
     * With no pages, the base handling runs; otherwise the current page handles back, and every
     * page must be a TSFragment for the cast to hold.
     */
    @Override
    public void onBackPressed() {
        if (mFragmentList == null || mFragmentList.isEmpty()) {
            super.onBackPressed();
            return;
        }
       ((TSFragment) mFragmentList.get(mVpFragment.getCurrentItem())).onBackPressed();
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_personal_center_container;
    }

    /**
     * Retry from the loading view: if no pages exist yet, the first user request failed and is
     * sent again; otherwise the first page retries itself when it is a PersonalCenterFragment.
     */
    @Override
    public void setLoadingViewHolderClick() {
        super.setLoadingViewHolderClick();
        // 加载页面重新加载处理，刷新需要刷新的页面
        if (mFragmentList == null || mFragmentList.isEmpty()) {
            mPresenter.getUserInfoById(userInfo.getUser_id());
        } else if (mFragmentList.get(0) instanceof PersonalCenterFragment) {
            ((PersonalCenterFragment)mFragmentList.get(0)).setLoadingViewHolderClick();
        }
    }
    @Override
    public boolean setUseRewardSuccessView() {
        return true;
    }

    @Override
    public boolean setUseCenterLoading() {
        return true;
    }

    @Override
    public int tabSpacing() {
        return getResources().getDimensionPixelOffset(R.dimen.spacing_big_large);
    }

    @Override
    public int getTabChoosedTextSize() {
        return R.dimen.size_content_assist;
    }

    @Override
    public int getTabNormalTextSize() {
        return R.dimen.size_content_assist;
    }

    /**
     * Passes 0 as the tab strip's left image and turns off its scroll bars.
     */
    @Override
    public void initViewPager(View view) {
        super.initViewPager(view);
        mTsvToolbar.setLeftImg(0);
        mTsvToolbar.setHorizontalScrollBarEnabled(false);
        mTsvToolbar.setVerticalScrollBarEnabled(false);
    }

    @Override
    public int getYOffset() {
        return 15;
    }

    /**
     * These six overrides send toolbar icon requests to the custom back, more and share image
     * views; the two-argument forms also tint with colorId.
     */
    @Override
    public void setToolBarLeftImage(int resId, int colorId) {
        mIvBack.setImageDrawable(UIUtils.getCompoundDrawables(getContext(), resId, colorId));
    }

    @Override
    public void setToolBarRightImage(int resId, int colorId) {
        mIvMore.setImageDrawable(UIUtils.getCompoundDrawables(getContext(), resId, colorId));
    }

    @Override
    public void setToolBarRightLeftImage(int resId, int colorId) {
        mIvShare.setImageDrawable(UIUtils.getCompoundDrawables(getContext(), resId, colorId));
    }

    @Override
    public void setToolBarLeftImage(int resId) {
        mIvBack.setImageDrawable(UIUtils.getCompoundDrawables(getContext(), resId));
    }

    @Override
    public void setToolBarRightImage(int resId) {
        mIvMore.setImageDrawable(UIUtils.getCompoundDrawables(getContext(), resId));
    }

    @Override
    public void setToolBarRightLeftImage(int resId) {
        mIvShare.setImageDrawable(UIUtils.getCompoundDrawables(getContext(), resId));
    }

    /**
     * The user request goes out first and its answer arrives later through onUserInfoUpdate.
     * Toolbar height is the toolbar_height dimension plus the status bar height; for example 144
     * px plus 72 px gives the 216 px top margin for the deleted overlay.
     */
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        mPresenter.getUserInfoById(userInfo.getUser_id());
        mIvMore.setVisibility(View.GONE);
        assistActivity();
        mLlDynamicCountContainer.setVisibility(View.GONE);
        int mToolBarHeight = getResources().getDimensionPixelOffset(R.dimen.toolbar_height)
                + DeviceUtils.getStatuBarHeight(mActivity);
        mTvToolbarCenter.setTextColor(Color.BLACK);
        mMineCircleView.setCurrentStyleType(1);
        // Follow clicks in the circle view are forwarded to the first page when it implements
        // PersonalCenterContract.View, and are ignored when there are no pages.
        mMineCircleView.setOnMineCircleFollowClickListener(((view, bean) -> {
            if (mFragmentList != null && !mFragmentList.isEmpty() && mFragmentList.get(0) instanceof PersonalCenterContract.View)
                ((PersonalCenterContract.View) mFragmentList.get(0)).onFollowClick(view, bean);
        }));
        mMineCircleView.setVisibility(View.GONE);
        initListeners();
        initStatusBarPadding();
        ((RelativeLayout.LayoutParams) mFlDeleted.getLayoutParams()).setMargins(0, mToolBarHeight, 0, 0);
    }

    /**
     * Both toolbar buttons take only the first click in each second and are bound to the fragment
     * lifecycle, so their subscriptions end with it.
     */
    private void initListeners() {

        RxView.clicks(mIvBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(aVoid -> setLeftClick());

        RxView.clicks(mIvMore)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(aVoid -> {
                    // The more button, hidden in initView, forwards to the first page's popup only
                    // when that page implements PersonalCenterContract.View.
                    if (mFragmentList != null && !mFragmentList.isEmpty() && mFragmentList.get(0) instanceof PersonalCenterContract.View)
                        ((PersonalCenterContract.View) mFragmentList.get(0)).showTopBarMorePopWindow();
                });


        // 设置可见背景返回
        behavior = (PersonalCenterBehavior) ((CoordinatorLayout.LayoutParams) mAppBarLayout
                .getLayoutParams()).getBehavior();
        // The behavior read just above reports scroll alpha and pull-to-refresh events through
        // this listener.
        behavior.setOnRefreshChangeListener(new PersonalCenterBehavior.onRefreshChangeListener() {


            @Override
            public void alphaChange(float alpha, int textColor, int backgroudColor, int tabTextColor) {
                mTvToolbarCenter.setTextColor(textColor);


                if (alpha > .4) {
                    mRlToolbar.setBackgroundResource(R.color.white);
                    mVLineToolbar.setVisibility(View.VISIBLE);
                } else {
                    mVLineToolbar.setVisibility(View.GONE);
                    mRlToolbar.setBackgroundColor(backgroudColor);
                }


            }

            @Override
            public void doRefresh() {
                // 下拉刷新
                if (getFragmentList(PersonalCenterContainerFragment.this).get(getViewPager(PersonalCenterContainerFragment.this).getCurrentItem()) instanceof PersonalCenterContainerFragment.RefreshListener) {
                    ((PersonalCenterContainerFragment.RefreshListener) getPageFragments(PersonalCenterContainerFragment.this).get(getPagerView(PersonalCenterContainerFragment.this).getCurrentItem())).onRefresh();
                }
                finishRefresh();

            }

            // Ends the spinner with GONE, where finishRefresh uses INVISIBLE.
            @Override
            public void stopRefresh() {
                ((AnimationDrawable) mIvRefresh.getDrawable()).stop();
                mIvRefresh.setVisibility(View.GONE);
            }

            @Override
            public void onRefreshShow() {

            }
        });

    }

    public void contentHasBeDeleted() {
        mFlDeleted.setVisibility(View.VISIBLE);
    }

    /**
     * setUseSatusbar returns true here, so this always runs: the toolbar grows by the status bar
     * height and its top padding pushes the content below the status bar.
     */
    private void initStatusBarPadding() {
        if (setUseSatusbar()) {
            mRlToolbar.getLayoutParams().height = getResources().getDimensionPixelOffset(R.dimen.toolbar_height) + DeviceUtils.getStatuBarHeight(mActivity);
            mRlToolbar.setPadding(mRlToolbar.getPaddingLeft(), DeviceUtils.getStatuBarHeight(mActivity), mRlToolbar.getPaddingRight(), mRlToolbar.getPaddingBottom());
        }
    }

    /**
     * Applies the AndroidBug5497Workaround layout adjustment to the host activity.
     */
    public void assistActivity() {
        AndroidBug5497Workaround.assistActivity(mActivity);
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean setUseStatusView() {
        return false;
    }


    /**
     * Returns the same list on each call, empty at first; pages are appended only in
     * onUserInfoUpdate, so the pager starts with no pages.
     */
    @Override
    public List<Fragment> initFragments() {
        if (mFragmentList == null) {
            mFragmentList = new ArrayList<>();
        }
        return mFragmentList;
    }

    /**
     * Starts with no titles; onUserInfoUpdate supplies them later together with the pages.
     */
    @Override
    public List<String> initTitles() {
        return new ArrayList<>();
    }

    @Override
    public boolean usePermisson() {
        return true;
    }

    /**
     * Three states: isFollower and isFollowing gives mutual follow; isFollower alone gives
     * followed; any case without isFollower, even when isFollowing is true, gives the add-follow
     * style.
     */
    @Override
    public void upDateUserFollowState(UserInfoBean followFansBean) {
        if (followFansBean.isFollower()) {
            if (followFansBean.isFollowing()) {
                // 相互关注
                mBtFollow.setBackgroundResource(R.drawable.shape_button_user_followed_stroke);
                mBtFollow.setText(R.string.followed_eachother);
                mBtFollow.setTextColor(SkinUtils.getColor(R.color.normal_for_assist_text));

            } else {
                // 已关注
                mBtFollow.setBackgroundResource(R.drawable.shape_button_user_followed_stroke);
                mBtFollow.setText(R.string.followed);
                mBtFollow.setTextColor(SkinUtils.getColor(R.color.normal_for_assist_text));
            }
        } else {
            // 添加关注
            mBtFollow.setBackgroundResource(R.drawable.shape_button_user_follow_stroke);
            mBtFollow.setText(R.string.add_follow);
            mBtFollow.setTextColor(SkinUtils.getColor(R.color.important_for_content));
        }
    }

    /**
     * Left empty, so cover updates have no effect on this page.
     */
    @Override
    public void upDateUserCover(UserInfoBean followFansBean) {
    }


    /**
     * The sheet is created once with the dynamic under "dynamic" and reused afterwards. Listeners
     * and the bottom sheet callback are set again on every call, even if no FragmentManager is
     * found and the method returns early.
     */
    @Override
    public void showCommentView(DynamicDetailBean dynamicDetailListBean, int commentPosition, CommentFragment.OnCommentCountUpdateListener onCommentCountUpdateListener) {
        if (dynamicDetailListBean == null) {
            return;
        }

        if (commentFragment == null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("dynamic", dynamicDetailListBean);
            commentFragment = DynamicCommentFragment.newInstance(bundle);
        } else {
            commentFragment.setDynamic(dynamicDetailListBean);
        }

        commentFragment.setOnCommentCountUpdateListener(onCommentCountUpdateListener);
        commentFragment.setOnCommentHideListener(this);
        commentFragment.setBottomSheetCallback(new BottomSheetCallback());
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager == null) {
            return;
        }
        // The first time, the sheet is added into R.id.comment_content. Later calls show it again,
        // switch the dynamic only if the id changed, and always refresh. For example, showing id 5
        // and then id 7 calls updateDynamic, while showing 7 again only refreshes.
        if (!commentFragment.isAdded()) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.comment_content, commentFragment);
            fragmentTransaction.commit();
        } else {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.show(commentFragment);
            fragmentTransaction.commit();

            if (commentDynamicId != dynamicDetailListBean.getId()) {
                commentFragment.updateDynamic(dynamicDetailListBean);
            }
            commentFragment.refreshData();
        }

        // Stored last, so the comparison above sees the previously shown id.
        commentDynamicId = dynamicDetailListBean.getId();
    }


    /**
     * Called from onSlide when the sheet reaches offset 0; it does nothing here.
     */
    @Override
    public void onCommentHide() {

    }

    /**
     * Returns true when the press was handled. An open comment sheet is hidden first; otherwise a
     * PersonalCenterFragment first page decides; otherwise false.
     */
    public boolean backPressed() {
        boolean isSheetShow = commentFragment != null && commentFragment.isAdded() && commentFragment.isVisible();
        if (isSheetShow) {
            commentFragment.hideComment();
            return true;
        }
        if (mFragmentList != null && !mFragmentList.isEmpty() && mFragmentList.get(0) instanceof PersonalCenterFragment)
            return ((PersonalCenterFragment) mFragmentList.get(0)).backPressed();

        return false;
    }

    /**
     * Returns null when the avatar view has no image view. Otherwise it converts the avatar
     * drawable to a bitmap on a white background, passing R.mipmap.icon to the conversion.
     */
    @Override
    public Bitmap getUserHeadPic() {
        if (mIvHeadIcon.getIvAvatar() == null) return null;
        return ConvertUtils.drawable2BitmapWithWhiteBg(getContext(), mIvHeadIcon.getIvAvatar().getDrawable(), R.mipmap.icon);
    }

    /**
     * The add button depends on the circle-creation permission. A null or empty list hides the
     * divider line and removes the view's top padding, but the view is still shown and receives
     * the list as it is.
     */
    @Override
    public void updateCircles(List<CircleListBean> list, boolean showAdd, UserInfoBean data) {
        boolean isShow = TSUerPerMissonUtil.getInstance().canCreatCircle();
        mMineCircleView.setNeedBtAddMine(isShow);
        if (list == null || list.isEmpty()) {
            mLlineView.setVisibility(View.GONE);
            mMineCircleView.setPadding(mMineCircleView.getPaddingLeft(), 0, mMineCircleView.getPaddingRight(), mMineCircleView.getPaddingBottom());
        }
        mMineCircleView.setVisibility(View.VISIBLE);
        mMineCircleView.initData(list, showAdd, data, null);
    }


    /**
     * Wrapping the count in angle brackets marks it for ColorPhrase, which colours the part inside
     * them with the inner colour and the rest of the string with the outer colour. For example,
     * post 3 inserts "<3>" into the string.
     */
    @Override
    public void updatecircleNums(int post) {
        String num = "<" + post + ">";
        CharSequence charSequence = ColorPhrase.from(mActivity.getString(R.string.user_has_circle_count, num))
                .withSeparator("<>")
                .innerColor(ContextCompat.getColor(mActivity, R.color.important_for_content))
                .outerColor(ContextCompat.getColor(mActivity, R.color.color8080))
                .format();
        mTvUserCircleCount.setText(charSequence);
    }

    /**
     * Injection runs before initView uses the presenter. Without arguments, userInfo stays null
     * and the first request in initView fails.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerPersonalCenterContainerComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .personalCenterContainerPresenterModule(
                        new PersonalCenterContainerPresenterModule(this))
                .build()
                .inject(this);
        if (getArguments() != null) {
            userInfo = getArguments().getParcelable("personal_center_data");
        }
    }

    /**
     * Adds four pages for this user: three ProjectListFragment pages with types -10, -11 and -12,
     * and one ConferenceListFragment. The list is not cleared first, so a second call appends four
     * more pages.
     */
    @Override
    public void onUserInfoUpdate(@NotNull UserInfoBean info) {
        closeLoadingView();
        userInfo = info;
        List<String> tabList = new ArrayList<>();
        tabList.add("项目");
        tabList.add("资金");
        tabList.add("资源");
        tabList.add("活动");
        mFragmentList.add(ProjectListFragment.Companion.newInstance(-10,null,false,false,false,userInfo.getUser_id(),false, 0));
        mFragmentList.add(ProjectListFragment.Companion.newInstance(-11,null,false,false,false,userInfo.getUser_id(),false, 0));
        mFragmentList.add(ProjectListFragment.Companion.newInstance(-12,null,false,false,false,userInfo.getUser_id(),false, 0));
        mFragmentList.add(ConferenceListFragment.Companion.newInstance("others",null,true,true,userInfo.getUser_id()));
        // Tab titles and pages are bound in matching order: four titles for four pages.
        mTsvToolbar.notifyDataSetChanged(tabList);
        tsViewPagerAdapter.bindData(mFragmentList,tabList.toArray(new String[]{}));
        // A limit of size minus one, here 3, keeps all four pages alive when switching tabs.
        mVpFragment.setOffscreenPageLimit(tabList.size()-1);
        bindUserInfo(info,true);

    }

    /**
     * Rebinds only the header; no pages or tabs are added by this overload.
     */
    @Override
    public void onUserInfoUpdate(UserInfoBean info, boolean noOvertimeSave, boolean needDelayLook) {
        closeLoadingView();
        userInfo = info;
        List<String> tabList = new ArrayList<>();

        bindUserInfo(info,noOvertimeSave);

    }
    /**
     * Callers assign userInfo to info before this runs, so the title lines that read userInfo see
     * the same bean.
     */
    private void bindUserInfo(UserInfoBean info,boolean noOvertimeSave) {
        ImageUtils.loadCircleUserHeadPicWithBorder(info, mIvHeadIcon);
        mIvHeadIcon.setVerifyVisible(View.GONE);

        tv_user_name.setText(info.getName());
        tv_user_name.post(() -> {
            int[] location = new int[2];
            if (tv_user_name != null) {
                tv_user_name.getLocationOnScreen(location);
            }
        });

        // Only the first company_info entry is shown; a null or empty list, or a null or empty
        // position, shows the placeholder text.
        mTvTitle1.setText(userInfo.getCompany()==null?"暂无":userInfo.getCompany());
        mTvTitle2.setText(userInfo.getCompany_info()==null||userInfo.getCompany_info().isEmpty()?"暂无":userInfo.getCompany_info().get(0));
        mTvTitle3.setText(userInfo.getPosition()==null||userInfo.getPosition().isEmpty() ? "暂无" : userInfo.getPosition());
        // Rows are hidden only on null, so an empty company_info list or an empty position keeps
        // its row visible with the placeholder text.
        mLlCompany.setVisibility(info.getCompany() == null ? View.GONE : View.VISIBLE);
        mLlKind.setVisibility(info.getCompany_info() == null ? View.GONE : View.VISIBLE);
        mLlPosition.setVisibility(info.getPosition() == null ? View.GONE : View.VISIBLE);
        // Sex 1 adds the boy icon, 2 the girl icon, and any other value clears the drawables.
        switch (info.getSex()) {
            case 1:// 男
                tv_user_name.setCompoundDrawables(null, null, UIUtils.getCompoundDrawables(getContext(), R.mipmap.ico_gender_boy), null);
                break;
            case 2:
                tv_user_name.setCompoundDrawables(null, null, UIUtils.getCompoundDrawables(getContext(), R.mipmap.ico_gender_girl), null);
                break;
            default:
                tv_user_name.setCompoundDrawables(null, null, null, null);
        }
        mTvToolbarCenter.setText(info.getName());

        mTvUserIntro.setText(info.getIntro());

        String dynamiccount = String.valueOf(info.getExtra().getFeeds_count());

        // Opens the gallery with the avatar only after the avatar image has loaded; taps before
        // that are ignored.
        mIvHeadIcon.setOnClickListener(v -> {
            if (mIvHeadIcon.getIvAvatar().getDrawable() == null){
                return;
            }
            GalleryActivity.launch(mActivity,info.getAvatar(),null);

        });
        // Tags are built only while the container is empty, so rebinding the same view does not
        // duplicate them. The available width is the screen width minus eight times
        // spacing_normal.
        if (info.getTags() != null && mLlUserTags.getChildCount() == 0) {
            int paddingTopBottom = getResources().getDimensionPixelOffset(R.dimen.personal_tag_paddingTop); // personal_tag_paddingTop
            int paddingLeftRight = getResources().getDimensionPixelOffset(R.dimen.personal_tag_paddingLeft);
            int margin = getResources().getDimensionPixelOffset(R.dimen.personal_tag_margin);
            int screenWidth = DeviceUtils.getScreenWidth(mIvHeadIcon.getContext()) - getResources().getDimensionPixelOffset(R.dimen.spacing_normal) * 8; // 总行数小于屏幕宽度
            float displayWidth = 0;
            mLlUserTags.setVisibility(View.VISIBLE);
            mLlUserTags.setOrientation(LinearLayout.HORIZONTAL);
            List<TextView> tagTvs = new ArrayList<>();
            for (UserTagBean item : info.getTags()) {
                TextView textView = new TextView(mIvHeadIcon.getContext());
                textView.setText(item.getTagName());
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                textView.setPadding(paddingLeftRight, paddingTopBottom, paddingLeftRight, paddingTopBottom);
                textView.setTextColor(ContextCompat.getColor(mIvHeadIcon.getContext(), R.color.important_for_content));
                textView.setBackgroundResource(R.drawable.item_react_bg_gray);
                tagTvs.add(textView);
            }
            // Finds the first tag whose running total of text width plus side padding exceeds the
            // available width; margins are not counted. For example, with 600 px available and tag
            // widths 200, 250 and 220, the totals are 200, 450 and 670, so movePosition is 2.
            int movePosition = -1;// 需要换行显示的位置
            for (int i = 0; i < tagTvs.size(); i++) {
                displayWidth +=
                        TextViewUtils.getTextWith(
                                tagTvs.get(i).getText().toString(),
                                tagTvs.get(i).getPaint()) + paddingLeftRight * 2;
                if (displayWidth > screenWidth) {
                    movePosition = i;
                    break;
                }
            }
            // All tags fit on one horizontal row. Margins are set after addView, because only then
            // does each tag carry LinearLayout params.
            if (movePosition == -1) {
                for (int i = 0; i < tagTvs.size(); i++) {
                    mLlUserTags.setOrientation(LinearLayout.HORIZONTAL);
                    mLlUserTags.addView(tagTvs.get(i));
                    ((LinearLayout.LayoutParams) tagTvs.get(i).getLayoutParams()).setMarginEnd(margin);
                    ((LinearLayout.LayoutParams) tagTvs.get(i).getLayoutParams()).setMarginStart(margin);
                }
            } else {
                // Two centred rows: tags before movePosition go on top and all the rest go below,
                // even if the bottom row is itself too wide, so there are never more than two
                // rows.
                mLlUserTags.setOrientation(LinearLayout.VERTICAL);

                LinearLayout linearLayoutTop = new LinearLayout(mLlUserTags.getContext());
                linearLayoutTop.setOrientation(LinearLayout.HORIZONTAL);
                linearLayoutTop.setGravity(Gravity.CENTER_HORIZONTAL);
                LinearLayout linearLayoutbottom = new LinearLayout(mLlUserTags.getContext());
                linearLayoutbottom.setOrientation(LinearLayout.HORIZONTAL);
                linearLayoutbottom.setGravity(Gravity.CENTER_HORIZONTAL);
                linearLayoutbottom.setPadding(0, getResources().getDimensionPixelOffset(R.dimen.spacing_mid_small_6dp), 0, 0);
                for (int i = 0; i < movePosition; i++) {
                    linearLayoutTop.addView(tagTvs.get(i));
                    ((LinearLayout.LayoutParams) tagTvs.get(i).getLayoutParams()).setMarginEnd(margin);
                    ((LinearLayout.LayoutParams) tagTvs.get(i).getLayoutParams()).setMarginStart(margin);
                }
                for (int i = movePosition; i < tagTvs.size(); i++) {
                    linearLayoutbottom.addView(tagTvs.get(i));
                    ((LinearLayout.LayoutParams) tagTvs.get(i).getLayoutParams()).setMarginEnd(margin);
                    ((LinearLayout.LayoutParams) tagTvs.get(i).getLayoutParams()).setMarginStart(margin);
                }
                mLlUserTags.addView(linearLayoutTop);
                mLlUserTags.addView(linearLayoutbottom);

            }
        }

        // Shows the slogan and type icon only for status 1; a null verification or any other
        // status hides the row.
        if (info.getVerified() != null && info.getVerified().getStatus() == 1) {
            mLlCertify.setVisibility(View.VISIBLE);
            mTvCertify.setText(info.getVerified().getSlogan());
            mIvCertify.setImageResource(ImageUtils.getVerifyResourceIdForHome(info.getVerified().getType()));
        } else {
            mLlCertify.setVisibility(View.GONE);
        }

        // An empty or null location hides the address row.
        if (TextUtils.isEmpty(info.getLocation())) {
            mLlAddress.setVisibility(View.GONE);
        } else {
            mLlAddress.setVisibility(View.VISIBLE);
            mTvAddres.setText(info.getLocation());

        }
    }

    /**
     * A failed refresh and a failed load both show the same error view.
     */
    @Override
    public void loadAllError() {
        // 刷新失败处理
        showLoadViewLoadError();
    }

    @Override
    public void onLoadError() {
        showLoadViewLoadError();
    }

    /**
     * Counterpart of hideLeftTopLoading; both cast the drawable to AnimationDrawable.
     */
    @Override
    public void showLeftTopLoading() {
        mIvRefresh.setVisibility(View.VISIBLE);
        ((AnimationDrawable) mIvRefresh.getDrawable()).start();
    }

    @Override
    public void hideLeftTopLoading() {
        mIvRefresh.setVisibility(View.GONE);
        ((AnimationDrawable) mIvRefresh.getDrawable()).stop();
    }

    /**
     * Detaches the sheet callback and drops the reference so the next showCommentView builds a new
     * sheet for the new view.
     */
    @Override
    public void onDestroyView() {
        if (commentFragment != null) {
            commentFragment.setBottomSheetCallback(null);
            commentFragment = null;
        }
        super.onDestroyView();
    }


    /**
     * Does nothing before initListeners has set behavior. It leaves the spinner INVISIBLE, keeping
     * its layout space.
     */
    public void finishRefresh() {
        if (behavior != null) {
            behavior.stopRefreshing();
            ((AnimationDrawable) mIvRefresh.getDrawable()).stop();
            mIvRefresh.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Compares the shown user's id with the signed-in user's id from AppApplication.
     */
    public Boolean isCurrentUser() {
        return userInfo.getUser_id() == AppApplication.getMyUserId();
    }

    /**
     * bottom sheet state change listener
     */
    public class BottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
        /**
         * When the sheet is fully hidden, the fragment is hidden too; commitAllowingStateLoss lets
         * this run even if the host state has already been saved.
         */
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (getCommentFragment(PersonalCenterContainerFragment.this) != null && newState == BottomSheetBehavior.STATE_HIDDEN) {
                FragmentManager manager = getFragmentManager();
                if (manager != null) {
                    FragmentTransaction transaction = manager.beginTransaction();
                    transaction.hide(getCommentFragment(PersonalCenterContainerFragment.this));
                    transaction.commitAllowingStateLoss();
                }
            }

        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            if (slideOffset == 0) {
                onCommentHide();
                if (getCommentFragment(PersonalCenterContainerFragment.this) != null) {
                    getCommentFragment(PersonalCenterContainerFragment.this).onSheetHidden();
                }
            } else if (slideOffset == 1) {
                if (getCommentFragment(PersonalCenterContainerFragment.this) != null) {
                    getCommentFragment(PersonalCenterContainerFragment.this).onSheetShown();
                }
            }
        }
    }

    /**
     * Pages implement this to receive pull-to-refresh from doRefresh; other pages are skipped.
     */
    public interface RefreshListener {

        /**
         * 下拉刷新
         */
        void onRefresh();
    }

    /**
     * getViewPager and getPagerView both return mVpFragment, and getFragmentList and
     * getPageFragments both return mFragmentList; doRefresh uses both pairs.
     */
    public static ViewPager getViewPager(PersonalCenterContainerFragment fragment) {
        return fragment.mVpFragment;
    }

    public static List getFragmentList(PersonalCenterContainerFragment fragment) {
        return fragment.mFragmentList;
    }


    public static ViewPager getPagerView(PersonalCenterContainerFragment fragment) {
        return fragment.mVpFragment;
    }

    public static List getPageFragments(PersonalCenterContainerFragment fragment) {
        return fragment.mFragmentList;
    }


    /**
     * Read on every call, so the sheet callbacks see null after onDestroyView.
     */
    public static DynamicCommentFragment getCommentFragment(PersonalCenterContainerFragment fragment) {
        return fragment.commentFragment;
    }
}
