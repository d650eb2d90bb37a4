/* Stand-in for the Hyphenate chat SDK's chat manager (com.hyphenate.chat, not served by any
 * registry): keeps in the process each message sent under its conversation (the receiver's id);
 * nothing leaves the device and nothing is received. */
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;

public class EMChatManager {
    private final Map<String, EMConversation> mConversations = new HashMap<>();

    /** Sends the message: it becomes the last message of the conversation with its receiver. */
    public void sendMessage(EMMessage message) {
        mConversations.computeIfAbsent(message.mTo, EMConversation::new).mMessages.add(message);
    }

    /** The conversations by id (the other side's id). */
    public Map<String, EMConversation> getAllConversations() {
        return new HashMap<>(mConversations);
    }
}
