package com.evratix.thinksnsplus.data.beans

/**
 * The signed-in user's unread counts: comments on the user's items, and the new items in the
 * followed project categories (attached from FollowMsgCount).
 */
data class UnReadNotificaitonBeanV2(var comment: Int = 0, var follow: Int = 0)
