/* Stand-in for the Hyphenate chat SDK's message (com.hyphenate.chat, not served by any registry):
 * its direction, its receiver and its string attributes. */
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;

public class EMMessage {
    public enum Direct { SEND, RECEIVE }

    private final Direct mDirect;
    private final Map<String, String> mAttributes = new HashMap<>();
    private final long mMsgTime = System.currentTimeMillis();
    /** The receiver's id: the conversation the chat manager keeps the message under. */
    String mTo;

    private EMMessage(Direct direct) {
        mDirect = direct;
    }

    /** A message this side sends, through the chat manager. */
    public static EMMessage createSendMessage() {
        return new EMMessage(Direct.SEND);
    }

    /** When the message was made (ms). */
    public long getMsgTime() {
        return mMsgTime;
    }

    public void setTo(String to) {
        mTo = to;
    }

    public Direct direct() {
        return mDirect;
    }

    public void setAttribute(String key, String value) {
        mAttributes.put(key, value);
    }

    public String getStringAttribute(String key, String defaultValue) {
        String value = mAttributes.get(key);
        return value != null ? value : defaultValue;
    }
}
