/*
 * Shows circles in a three-column grid and turns what the user types into circle searches. A
 * cleared search box refills the list from the cached hot circle list. Once the box holds text,
 * the recommend hint is hidden and the presenter reloads page one, reading the keyword back
 * through getSearchKeyWords. Follow taps come back from the adapter: a circle with a positive
 * expense first opens a pay popup whose button does the follow, and other circles are followed at
 * once. The popup is kept in a field so it can be dismissed when the view is destroyed.
 */
package com.evratix.thinksnsplus.modules.circle.search;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.common.utils.recycleviewdecoration.TGridDecoration;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.modules.circle.main.CircleListAdapter;
import com.evratix.thinksnsplus.widget.popwindow.CirclePayPopWindwow;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

/**
 * @Describe ${圈子搜索}
 */
public class SearchCircleFragment extends TSListFragment<SearchCircleContract.Presenter, CircleListBean>
        implements SearchCircleContract.View, CircleListAdapter.OnCirlceHandleLisenler {

    /**
     * 话题类型
     */
    public static final String TOPIC_TYPE = "topic";
    public static final String QA_TOPIC_TYPE = "qa_topic";
    /**
     * 从哪里跳转过来的
     */
    public static final String FROM_KEY = "from";

    public static final String TOPIC_HISTORY_INTERVAL_KEY = "topic_history_interval";
    public static final int HISTORY_INTERVAL_MILLIS = 60000;//话题历史记录时间间隔(ms)
    public static final int RECOMMEND_DELAY_MILLIS = 5000;

    @BindView(R.id.fragment_search_back)
    public ImageView mFragmentInfoSearchBack;
    @BindView(R.id.ll_fragment_searchtopic)
    public LinearLayout mLlFragmentSearch;
    @BindView(com.jingfu1.jingfuxinghuo.R.id.fragment_info_search_edittext)
    public DeleteEditText mFragmentInfoSearchEdittext;
    @BindView(com.jingfu1.jingfuxinghuo.R.id.fragment_info_search_cancle)
    public TextView mFragmentInfoSearchCancel;
    @BindView(R.id.tv_recommend_hint)
    public TextView mTvRecommendHint;
    @BindView(R.id.fragment_info_search_container)
    public RelativeLayout mFragmentInfoSearchContainer;
    @BindView(R.id.toolbar_container)
    public AppBarLayout mToolbarContainer;
    @BindView(com.zycx.video.R.id.tv_toolbar_left)
    public TextView mTvToolbarLeft;

    /**
     * Cached hot circles, shown whenever the search box is emptied; setHotCircleList fills it and
     * never replaces it once it is non-null.
     */
    public List<CircleListBean> mHotCircleList;

    /**
     * Kept in a field so the button callback and onDestroyView reach the same popup; each
     * showPayPopWindow call replaces it.
     */
    public CirclePayPopWindwow payPopWindow;//支付提示框


    /**
     * Passes the bundle straight through as the fragment arguments.
     */
    public static SearchCircleFragment newInstance(Bundle arg) {
        SearchCircleFragment fragment = new SearchCircleFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public void initData() {
        super.initData();
        // The container and the recommend hint share one switch; isSearchContainerVisible returns
        // true here, so both start visible unless a subclass overrides it.
        mFragmentInfoSearchContainer.setVisibility(isSearchContainerVisible() ? View.VISIBLE : View
                .GONE);
        mTvRecommendHint.setVisibility(isSearchContainerVisible() ? View.VISIBLE : View.GONE);
        // Listeners are wired after the visibility is set, since the text-change handler reads the
        // container's visibility.
        initListeners();
        getArguments();
    }

    /**
     * 初始化事件
     */
    private void initListeners() {

        // throttleFirst keeps only the first tap in each second, so repeated taps do not call
        // finish twice, and bindToLifecycle ends the subscription with the fragment.
        RxView.clicks(mFragmentInfoSearchCancel)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.<Void>bindToLifecycle())
                .subscribe(aVoid -> getActivity().finish());

        RxView.clicks(mTvToolbarLeft)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.<Void>bindToLifecycle())
                .subscribe(aVoid -> getActivity().finish());

        // textChanges also emits the current text on subscribe, so an empty box at start shows the
        // hint and, if already cached, the hot list. The empty branch runs only while the search
        // container is visible. Every non-empty change reloads with no debounce, so typing three
        // letters makes three requests.
        RxTextView.textChanges(mFragmentInfoSearchEdittext).subscribe(charSequence -> {
            if (charSequence.length() == 0 && mFragmentInfoSearchContainer.getVisibility() ==
                    android.view.View.VISIBLE) {
                mTvRecommendHint.setVisibility(View.VISIBLE);
                if (mHotCircleList != null) {
                    // false marks this as a fresh list, so the cached hot circles replace the
                    // search results rather than being appended.
                    onNetResponseSuccess(mHotCircleList, false);
                }
            }
            if (charSequence.length() != 0) {
                mTvRecommendHint.setVisibility(View.GONE);
                // 0L with isLoadMore false restarts the search from the first page for the new
                // keyword.
                mPresenter.requestNetData(0L, false);
            }
        });
    }


    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean showToolBarDivider() {
        return false;
    }

    public boolean isSearchContainerVisible() {
        return true;
    }

    @Override
    public String getSearchKeyWords() {
        return mFragmentInfoSearchEdittext.getText().toString();
    }

    /**
     * Load more is off while the box is empty, so the cached hot list is not paged; any typed text
     * turns it on.
     */
    @Override
    public boolean isLoadingMoreEnable() {
        return !TextUtils.isEmpty(getSearchKeyWords());
    }


    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_search_circle;
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        // Pads the list by spacing_normal on the left and right and by zero on top and bottom
        // before the adapter is attached.
        mRvList.setPadding(getResources().getDimensionPixelOffset(R.dimen.spacing_normal), 0,
                getResources().getDimensionPixelOffset(R.dimen.spacing_normal), 0);
        // Passing this fragment as the listener routes the adapter's follow taps to
        // onFollowCircleClicked.
        return new CircleListAdapter(mActivity, R.layout.item_circle_list, mListDatas, this);
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new TGridDecoration(0,0, false);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Three columns per row.
        return new GridLayoutManager(mActivity, 3);
    }

    @Override
    public int setEmptView() {
        return R.mipmap.img_default_search;
    }

    @Override
    public void onNetResponseSuccess(@NotNull List<CircleListBean> data, boolean isLoadMore) {
        // After the base class places the data, refresh is switched on or off from
        // isRefreshEnable, for both search results and the cached hot list.
        super.onNetResponseSuccess(data, isLoadMore);
        mRefreshlayout.setEnableRefresh(isRefreshEnable());
    }

    @Override
    public void setHotCircleList(List<CircleListBean> circles){
        // The first non-null list wins and later calls return early, so the hot list shown for an
        // empty box stays the first one received. A null argument leaves the cache empty, so a
        // later call can still fill it.
        if (mHotCircleList!=null){
            return;
        }
        mHotCircleList = circles;
    }

    @Override
    public void onFollowCircleClicked(CircleListBean circleListBean) {
        // Nothing happens until a presenter is attached.
        if (mPresenter != null) {
            // A paid circle, for example with expense 10, goes through the pay popup showing total
            // "10"; an expense of 0 or below follows directly.
            if (circleListBean.getExpense() > 0) {
                showPayPopWindow(circleListBean);
            } else {
                mPresenter.followCircle(circleListBean);
            }
        }
    }

    /**
     * 显示支付弹框
     *
     * @param circleListBean 圈子实体
     */
    private void showPayPopWindow(CircleListBean circleListBean) {
        // The tip is formatted with the presenter's gold name, and the total is the expense as
        // text. The button dismisses the popup before following, so each confirm triggers one
        // follow.
        payPopWindow = CirclePayPopWindwow.builder().with(mActivity)
                .tip(getString(R.string.circle_pay_pop_tip, mPresenter.getGoldName() ))
                .total(circleListBean.getExpense() + "")
                .animationStyle(R.style.style_actionPopupAnimation)
                .buttonClick(v1 -> {
                    payPopWindow.dismiss();
                    mPresenter.followCircle(circleListBean);
                })
                .build();
        payPopWindow.show();
    }

    @Override
    public void onDestroyView() {
        // Hands the popup to dismissPop before the base class tears the view down, so an open pay
        // popup is closed along with the view.
        dismissPop(payPopWindow);
        super.onDestroyView();
    }
}
