/*
 * Connects a SmartRefreshLayout and a RecyclerView to an ITSListPresenter. Pull-to-refresh and
 * load-more gestures become requestNetData calls keyed by mMaxId, and the presenter answers
 * through onCacheResponseSuccess, onNetResponseSuccess or onResponseError. These callbacks end the
 * matching animation, update mListDatas, notify the header-and-footer wrapper and show or hide the
 * empty view. The adapter is reached only through mHeaderAndFooterWrapper, so every item position
 * given to it is shifted by the number of headers.
 */
package com.evratix.baseproject.base;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evratix.baseproject.widget.EmptyView;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.recycleviewdecoration.CustomLinearDecoration;
import com.evratix.thinksnsplus.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * A paged list. initData asks the presenter for cached data, then refreshes from the network when
 * isNeedRefreshDataWhenComeIn() or when the cache is empty. A refresh replaces mListDatas, a
 * load-more appends to it; a page shorter than DEFAULT_PAGE_SIZE ends loading more.
 */
public abstract class TSListFragment<P extends ITSListPresenter<T>, T> extends TSFragment<P>
        implements ITSListView<T, P>, OnRefreshListener, OnLoadMoreListener {
    /**
     * For example, a network page of 15 items leaves load-more on, while a page of 14 items or a
     * null page sets no-more-data.
     */
    public static final int DEFAULT_PAGE_SIZE = 15;
    /**
     * The max id of a first page: a refresh asks from here.
     */
    public static final Long DEFAULT_PAGE_MAX_ID = 0L;

    /**
     * getListDatas returns this same instance, and it is cleared and refilled in place, so anyone
     * holding the reference sees each update.
     */
    protected List<T> mListDatas = new ArrayList<>();
    protected SmartRefreshLayout mRefreshlayout;
    protected RecyclerView mRvList;
    protected View mRlListContainer;
    protected EmptyView mEmptyView;
    protected HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    /**
     * onRefresh resets this to DEFAULT_PAGE_MAX_ID; load-more sends whatever value it holds at
     * that moment.
     */
    protected Long mMaxId = DEFAULT_PAGE_MAX_ID;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_tslist;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mRlListContainer = rootView.findViewById(R.id.rl_list_container);
        mRefreshlayout = rootView.findViewById(R.id.refreshlayout);
        mRvList = rootView.findViewById(R.id.swipe_target);
        mEmptyView = rootView.findViewById(R.id.empty_view);
        // setEmptView() is called twice, so it must return the same id both times.
        if (setEmptView() != 0) {
            mEmptyView.setErrorImag(setEmptView());
        }
        mRefreshlayout.setEnableRefresh(isRefreshEnable());
        mRefreshlayout.setEnableLoadMore(isLoadingMoreEnable());
        mRefreshlayout.setOnRefreshListener(this);
        mRefreshlayout.setOnLoadMoreListener(this);
        mRvList.setLayoutManager(getLayoutManager());
        mRvList.setHasFixedSize(sethasFixedSize());
        mRvList.addItemDecoration(getItemDecoration());
        // The subclass adapter is wrapped, so all notifications must go through
        // mHeaderAndFooterWrapper to keep the header offsets right.
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(getAdapter());
        mRvList.setAdapter(mHeaderAndFooterWrapper);
    }

    /**
     * Does nothing until the presenter is set, so screens that inject later call it again.
     */
    @Override
    protected void initData() {
        // initView has already run by now, so the views exist; only the presenter can be missing.
        if (mPresenter == null) {
            return;
        }
        // The cache is asked first, so stored items can show while the network request is in
        // flight.
        mPresenter.requestCacheData(mMaxId, false);
        if (isNeedRefreshDataWhenComeIn()) {
            startRefresh();
        }
    }

    /**
     * Reloads the list from its first page after delay milliseconds, restarting a refresh that is
     * running.
     */
    protected void autoRefresh(int delay) {
        // The refresh is posted on the refresh layout, so it runs on the main thread delay
        // milliseconds later.
        mRefreshlayout.postDelayed(this::startRefresh, delay);
    }

    private void startRefresh() {
        // When the layout does not start an animated refresh, onRefresh is called directly, so the
        // request still goes out.
        if (!mRefreshlayout.autoRefresh()) {
            onRefresh(mRefreshlayout);
        }
    }

    protected abstract RecyclerView.Adapter getAdapter();

    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new CustomLinearDecoration(0, ConvertUtils.dp2px(getContext(), getItemDecorationSpacing()), 0, 0,
                ContextCompat.getDrawable(getContext(), R.drawable.shape_recyclerview_grey_divider));
    }

    protected float getItemDecorationSpacing() {
        return 0.5f;
    }

    protected boolean isRefreshEnable() {
        return true;
    }

    protected boolean isLoadingMoreEnable() {
        return true;
    }

    protected boolean isNeedRefreshDataWhenComeIn() {
        return false;
    }

    protected boolean isNeedRequestNetDataWhenCacheDataNull() {
        return true;
    }

    protected boolean autoLoadInitData() {
        return false;
    }

    protected boolean sethasFixedSize() {
        return false;
    }

    /**
     * The picture of the empty view; 0 keeps its own.
     */
    protected int setEmptView() {
        return 0;
    }

    /**
     * A list without a presenter (a fixed list) only ends the refresh.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mMaxId = DEFAULT_PAGE_MAX_ID;
        // Clears the no-more-data flag set by an earlier short page, so that load-more works again
        // after a refresh.
        mRefreshlayout.setNoMoreData(false);
        if (mPresenter == null) {
            finishLoading(false);
            return;
        }
        mPresenter.requestNetData(mMaxId, false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (mPresenter == null) {
            finishLoading(true);
            return;
        }
        mPresenter.requestNetData(mMaxId, true);
    }

    protected void requestCacheData(Long maxId, boolean isLoadMore) {
        mPresenter.requestCacheData(maxId, isLoadMore);
    }

    @Override
    public void onCacheResponseSuccess(List<T> data, boolean isLoadMore) {
        // An empty cache starts a network refresh only on a first load with pull-to-refresh
        // enabled, when initData has not already refreshed, and when the subclass allows it.
        if (data != null && !data.isEmpty()) {
            showData(data, isLoadMore);
        } else if (!isLoadMore && isRefreshEnable() && !isNeedRefreshDataWhenComeIn() && isNeedRequestNetDataWhenCacheDataNull()) {
            // a list without pull-to-refresh asks the net itself: a refresh here would load it twice
            startRefresh();
        }
    }

    @Override
    public void onNetResponseSuccess(List<T> data, boolean isLoadMore) {
        // The animation ends first, even when the page is empty or null.
        finishLoading(isLoadMore);
        if (!isLoadMore && (data == null || data.isEmpty())) {
            refreshNoDataShowTip();
        }
        // A null page becomes an empty list, so a refresh that returns nothing still clears the
        // old items.
        showData(data == null ? new ArrayList<>() : data, isLoadMore);
        // Load-more ends on any short page: for example, 15 items keep it on, while 14 items or
        // null stop it.
        if (data == null || data.size() < DEFAULT_PAGE_SIZE) {
            mRefreshlayout.setNoMoreData(true);
        }
    }

    private void showData(List<T> data, boolean isLoadMore) {
        // A refresh replaces the list and a load-more appends to it.
        if (!isLoadMore) {
            mListDatas.clear();
        }
        mListDatas.addAll(data);
        refreshData();
    }

    @Override
    public void onResponseError(Throwable throwable, boolean isLoadMore) {
        finishLoading(isLoadMore);
        // The error view appears only when nothing is shown; items that are already listed stay,
        // and only the animation ends.
        if (mListDatas.isEmpty()) {
            mEmptyView.setErrorType(EmptyView.STATE_NETWORK_ERROR);
            mEmptyView.setVisibility(View.VISIBLE);
        }
    }

    private void finishLoading(boolean isLoadMore) {
        if (isLoadMore) {
            mRefreshlayout.finishLoadMore();
        } else {
            mRefreshlayout.finishRefresh();
        }
    }

    /**
     * A refresh succeeded with no data: the empty view shows.
     */
    protected void refreshNoDataShowTip() {
        // This sets only the empty view's type. The showData call that follows runs refreshData on
        // the now empty list, and that makes the empty view visible.
        mEmptyView.setErrorType(EmptyView.STATE_NODATA);
    }

    public void refreshData() {
        mHeaderAndFooterWrapper.notifyDataSetChanged();
        // The empty view is visible exactly when mListDatas is empty.
        mEmptyView.setVisibility(mListDatas.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void refreshData(int index) {
        // index is a position in mListDatas. For example, with one header, item 0 is adapter
        // position 1.
        mHeaderAndFooterWrapper.notifyItemChanged(index + mHeaderAndFooterWrapper.getHeadersCount());
    }

    public void notifyItemRangeInserted(int positionStart, int itemCount) {
        // The caller must already have inserted the items into mListDatas, because both the
        // position shift and the empty-view check read the current state.
        mHeaderAndFooterWrapper.notifyItemRangeInserted(positionStart + mHeaderAndFooterWrapper.getHeadersCount(), itemCount);
        mEmptyView.setVisibility(mListDatas.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public List<T> getListDatas() {
        return mListDatas;
    }
}
