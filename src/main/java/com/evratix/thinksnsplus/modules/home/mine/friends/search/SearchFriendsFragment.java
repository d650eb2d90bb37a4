package com.evratix.thinksnsplus.modules.home.mine.friends.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.aaaat.AtUserListContract;
import com.evratix.thinksnsplus.modules.aaaat.AtUserListPresenter;
import com.evratix.thinksnsplus.modules.aaaat.AtUserListPresenterModule;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import javax.inject.Inject;

/**
 * 找人: the users found by name; tapping one opens the user's home page.
 */
public class SearchFriendsFragment extends TSListFragment<AtUserListContract.Presenter, UserInfoBean> implements AtUserListContract.View {

    DeleteEditText mFragmentInfoSearchEdittext;

    @Inject
    AtUserListPresenter mAtUserListPresenter;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_search_friends;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        return true;
    }

    @Override
    protected void initView(View rootView) {
        DaggerSearchFriendsComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .atUserListPresenterModule(new AtUserListPresenterModule(this))
                .build()
                .inject(this);
        super.initView(rootView);
        RxTextView.textChanges(mFragmentInfoSearchEdittext)
                .skip(1)
                .subscribe(text -> onRefresh(mRefreshlayout));
    }

    /**
     * Back and cancel close the search.
     */
    public void onClick(View view) {
        mActivity.finish();
    }

    @Override
    public String getKeyWord() {
        return mFragmentInfoSearchEdittext.getText().toString().trim();
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        CommonAdapter<UserInfoBean> adapter = new CommonAdapter<UserInfoBean>(getContext(), R.layout.item_search_name, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, UserInfoBean user, int position) {
                holder.setText(R.id.tv_name, user.getName());
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                PersonalCenterFragment.startToPersonalCenter(mActivity, mListDatas.get(position));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        return adapter;
    }
}
