package com.evratix.thinksnsplus.data.beans

/**
 * A comment, as the server answers a new one (InfoCommentBean.comment).
 */
class DynamicCommentBean
