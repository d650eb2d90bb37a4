/*
 * A searchable, paged list of users that ends its activity with the tapped user. initView first
 * builds the component and injects the presenter, then lets the base list fragment set itself up.
 * After that, each edit of the search box restarts the list through onRefresh, and the presenter
 * reads the box through getKeyWord. The adapter shows mListDatas, the base class's list, and the
 * tapped position indexes straight into it.
 */
package com.evratix.thinksnsplus.modules.aaaat;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import javax.inject.Inject;

/**
 * 选择用户（@）: the users found by name; the one tapped is the result (BUNDLE_AT_USER).
 */
public class AtUserListFragment extends TSListFragment<AtUserListContract.Presenter, UserInfoBean> implements AtUserListContract.View {
    /**
     * Key for the chosen UserInfoBean in the result intent; callers read the result with this same
     * constant.
     */
    public static final String BUNDLE_AT_USER = "bundle_at_user";

    ImageView mFragmentSearchBack;
    DeleteEditText mFragmentInfoSearchEdittext;
    RelativeLayout mFragmentSearchContainer;
    ViewStub mStubToptip;
    RecyclerView mSwipeTarget;
    /** The same view as the list's refresh layout. */
    SmartRefreshLayout mRefreshlayout;
    ViewStub mStubEmptyView;
    LinearLayout mLlContainer;

    /**
     * Set by the component in initView, before super.initView runs.
     */
    @Inject
    AtUserListPresenter mAtUserListPresenter;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_at_user_list;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        // The first page is requested as soon as the screen shows, while the search box is still
        // empty.
        return true;
    }

    @Override
    protected void initView(View rootView) {
        // The component is built here because the activity's componentInject is empty. Injection
        // comes before super.initView so the presenter exists before the base class sets up the
        // list.
        DaggerAtUserListComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .atUserListPresenterModule(new AtUserListPresenterModule(this))
                .build()
                .inject(this);
        super.initView(rootView);
        mFragmentSearchBack.setOnClickListener(v -> mActivity.finish());
        // textChanges emits the current text as soon as it is subscribed, and skip(1) drops that
        // value so opening the screen does not refresh a second time. Every later change, each
        // typed character included, triggers a full refresh from offset 0.
        RxTextView.textChanges(mFragmentInfoSearchEdittext)
                .skip(1)
                .subscribe(text -> onRefresh(mRefreshlayout));
    }

    @Override
    public String getKeyWord() {
        // The text is trimmed, so "  ann " searches for "ann" and a box holding only spaces counts
        // as empty.
        return mFragmentInfoSearchEdittext.getText().toString().trim();
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // The adapter holds mListDatas by reference, so rows follow changes the base class makes
        // to that list once the adapter is notified.
        CommonAdapter<UserInfoBean> adapter = new CommonAdapter<UserInfoBean>(getContext(), R.layout.item_search_name, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, UserInfoBean user, int position) {
                holder.setText(R.id.tv_name, user.getName());
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent result = new Intent();
                // The adapter was built on mListDatas, so the click position indexes that list
                // directly. The bean is passed whole as an extra.
                result.putExtra(BUNDLE_AT_USER, mListDatas.get(position));
                mActivity.setResult(Activity.RESULT_OK, result);
                // Finishing right after setResult delivers RESULT_OK and the user to the fragment
                // that started this screen.
                mActivity.finish();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
        return adapter;
    }
}
