/*
 * Pairs the list view and list presenter for chat conversations, both typed on the chat SDK's
 * EMConversation.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelist;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.hyphenate.chat.EMConversation;

public interface MessageConversationContract {

    interface View extends ITSListView<EMConversation, Presenter> {
    }

    interface Presenter extends ITSListPresenter<EMConversation> {
    }
}
