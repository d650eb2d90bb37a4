/* Stand-in for the Hyphenate chat SDK's conversation (a plain stand-in, no messaging): the other
 * side's id and the last message. */
package com.hyphenate.chat;

public class EMConversation {
    private final String mConversationId;
    private final EMMessage mLastMessage;

    EMConversation(String conversationId, EMMessage lastMessage) {
        mConversationId = conversationId;
        mLastMessage = lastMessage;
    }

    public String conversationId() {
        return mConversationId;
    }

    public EMMessage getLastMessage() {
        return mLastMessage;
    }
}
