/*
 * Lists chat conversations by a name looked up from the conversation id and opens a chat on tap.
 * It injects its presenter in initView and refreshes on entry. Load-more is turned off, since the
 * presenter reads the SDK's whole conversation map in one request.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelist;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.chat.ChatActivity;
import com.hyphenate.chat.EMConversation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import javax.inject.Inject;

/**
 * 会话: each conversation by its user's name; a conversation opens its chat.
 */
public class MessageConversationFragment extends TSListFragment<MessageConversationContract.Presenter, EMConversation>
        implements MessageConversationContract.View {

    @Inject
    MessageConversationPresenter mMessageConversationPresenter;

    @Override
    protected void initView(View rootView) {
        // Has to come before super.initView, so the presenter is in place for the base setup.
        DaggerMessageConversationComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .messageConversationPresenterModule(new MessageConversationPresenterModule(this))
                .build()
                .inject(this);
        super.initView(rootView);
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean isLoadingMoreEnable() {
        // Off because one request already reads the full conversation map, so a second page would
        // add nothing new.
        return false;
    }

    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        return true;
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        CommonAdapter<EMConversation> adapter = new CommonAdapter<EMConversation>(getContext(), R.layout.item_search_name, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, EMConversation conversation, int position) {
                // The row text comes from ChatActivity.userName given the conversation id, not
                // from a field of the conversation itself.
                holder.setText(R.id.tv_name, ChatActivity.userName(conversation.conversationId()));
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The item is read from mListDatas by position, so that list has to match what the
                // adapter shows. The chat opens with 1 and two nulls as the remaining arguments.
                ChatActivity.Companion.startChatActivity(getContext(), mListDatas.get(position).conversationId(), 1, null, null);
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
