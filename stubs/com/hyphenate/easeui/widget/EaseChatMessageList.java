/* Stand-in for the EaseUI kit's EaseChatMessageList (com.hyphenate.easeui, not served by any
 * registry; a plain stand-in): only the row click listener type that rows are handed. */
package com.hyphenate.easeui.widget;

public class EaseChatMessageList {
    public interface MessageListItemClickListener {
    }
}
