package com.evratix.thinksnsplus.data.beans

/**
 * A comment, as the server answers a new one (InfoCommentBean.comment).
 */
class DynamicCommentBean(var id: Long = 0, var body: String? = null, var user: UserInfoBean? = null)
