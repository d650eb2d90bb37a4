/*
 * Reads conversations from the chat SDK's local manager rather than from a server, so refresh and
 * load-more run the same query. requestNetData copies the conversation map's values into a new
 * list, maps it through ConversationListFunc and passes the result to the view. Nothing is cached
 * or stored locally.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelist;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import app.message.conversation.notice.ConversationListFunc;
import rx.Observable;

/**
 * The chat conversations the chat SDK keeps, the latest first.
 */
@FragmentScoped
public class MessageConversationPresenter extends AppBasePresenter<MessageConversationContract.View>
        implements MessageConversationContract.Presenter {

    @Inject
    public MessageConversationPresenter(MessageConversationContract.View rootView) {
        super(rootView);
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // Copying the map's values into a new ArrayList gives a list that can be changed without
        // touching the SDK's own map.
        addSubscription(Observable.just(new ArrayList<>(EMClient.getInstance().chatManager().getAllConversations().values()))
                .map(ConversationListFunc.INSTANCE)
                .subscribe(list -> mRootView.onNetResponseSuccess((List<EMConversation>) list, isLoadMore)));
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<EMConversation> data, boolean isLoadMore) {
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }

    /**
     * Drops the conversations without a message and puts the latest first.
     */
    public static void prepareConversationList(List<EMConversation> conversations) {
        Iterator<EMConversation> iterator = conversations.iterator();
        while (iterator.hasNext()) {
            // Conversations whose last message is null are removed through the iterator, which
            // lets the list shrink while it is being walked.
            if (iterator.next().getLastMessage() == null) {
                iterator.remove();
            }
        }
        // The comparator calls getLastMessage on both sides, which works because the loop above
        // removed the null ones. Comparing other before one puts larger times first: times 100 and
        // 300 come out as 300, then 100.
        Collections.sort(conversations, (one, other) ->
                Long.compare(other.getLastMessage().getMsgTime(), one.getLastMessage().getMsgTime()));
    }
}
