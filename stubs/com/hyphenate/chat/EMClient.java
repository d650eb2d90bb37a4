/* Stand-in for the Hyphenate chat SDK's client (com.hyphenate.chat, not served by any registry):
 * the one client and its chat manager. */
package com.hyphenate.chat;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();
    private final EMChatManager mChatManager = new EMChatManager();

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public EMChatManager chatManager() {
        return mChatManager;
    }
}
