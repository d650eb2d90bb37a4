/* Stand-in for the Hyphenate chat SDK's chat manager (a plain stand-in, no messaging): nothing is
 * delivered, so there are no conversations. */
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;

public class EMChatManager {

    /** The conversations by id (the other side's id): none here. */
    public Map<String, EMConversation> getAllConversations() {
        return new HashMap<>();
    }
}
