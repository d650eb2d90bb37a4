/*
 * Lists comment notices as one-line text rows, with no toolbar of its own, and loads as soon as it
 * is shown. It builds its own component in initView and hands itself in as the view. Paging comes
 * from the list base class together with the injected presenter.
 */
package com.evratix.thinksnsplus.modules.home.message.messagecomment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserNoticeContainerBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import javax.inject.Inject;

/**
 * 评论: who commented, and what.
 */
public class MessageCommentFragment extends TSListFragment<MessageCommentContract.Presenter, UserNoticeContainerBean.UserNoticeBean>
        implements MessageCommentContract.View {

    @Inject
    MessageCommentPresenter mMessageCommentPresenter;

    @Override
    protected void initView(View rootView) {
        // Runs before super.initView, so the presenter field is already set when the base list
        // setup runs.
        DaggerMessageCommentComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .messageCommentPresenterModule(new MessageCommentPresenterModule(this))
                .build()
                .inject(this);
        super.initView(rootView);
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
    protected RecyclerView.Adapter getAdapter() {
        return new CommonAdapter<UserNoticeContainerBean.UserNoticeBean>(getContext(), R.layout.item_search_name, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, UserNoticeContainerBean.UserNoticeBean notice, int position) {
                // A notice without a user shows an empty name instead of failing. The format
                // string takes the name first and the content second.
                String name = notice.getUser() == null ? "" : notice.getUser().getName();
                holder.setText(R.id.tv_name, getString(R.string.comment_notice_format, name, notice.getContent()));
            }
        };
    }
}
