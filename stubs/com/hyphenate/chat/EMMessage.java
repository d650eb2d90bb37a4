/* Stand-in for the Hyphenate chat SDK's message (com.hyphenate.chat, not served by any registry;
 * a plain stand-in, no messaging): its direction and its string attributes. */
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;

public class EMMessage {
    public enum Direct { SEND, RECEIVE }

    private final Direct mDirect;
    private final Map<String, String> mAttributes = new HashMap<>();
    private final long mMsgTime = System.currentTimeMillis();

    private EMMessage(Direct direct) {
        mDirect = direct;
    }

    /** A message this side sends; nothing delivers it. */
    public static EMMessage createSendMessage() {
        return new EMMessage(Direct.SEND);
    }

    /** When the message was made (ms). */
    public long getMsgTime() {
        return mMsgTime;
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
