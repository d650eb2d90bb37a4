/* Stand-in for the EaseUI kit's EaseMessageListItemStyle (com.hyphenate.easeui, not served by any
 * registry; a plain stand-in): the list's row style, handed to the row unread. */
package com.hyphenate.easeui.model.styles;

public class EaseMessageListItemStyle {
}
