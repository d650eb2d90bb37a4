/* Stand-in for the Hyphenate chat SDK's conversation (com.hyphenate.chat, not served by any
 * registry): the other side's id and the messages kept under it, oldest first. */
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {
    private final String mConversationId;
    final List<EMMessage> mMessages = new ArrayList<>();

    EMConversation(String conversationId) {
        mConversationId = conversationId;
    }

    public String conversationId() {
        return mConversationId;
    }

    /** The latest message, null when there is none. */
    public EMMessage getLastMessage() {
        return mMessages.isEmpty() ? null : mMessages.get(mMessages.size() - 1);
    }

    public List<EMMessage> getAllMessages() {
        return new ArrayList<>(mMessages);
    }
}
