package com.evratix.thinksnsplus.data.beans

/**
 * A page of comments, as the server answers a comment list.
 */
class DynamicCommentBeanV2
