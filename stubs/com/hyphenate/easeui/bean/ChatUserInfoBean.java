/* Stand-in for the EaseUI kit's ChatUserInfoBean (com.hyphenate.easeui, not served by any
 * registry; a plain stand-in): the chat partner a row is shown for, handed to the row unread. */
package com.hyphenate.easeui.bean;

public class ChatUserInfoBean {
}
