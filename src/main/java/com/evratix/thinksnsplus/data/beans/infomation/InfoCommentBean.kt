/*
 * Plain holder, not Parcelable, pairing an optional message string with an optional
 * DynamicCommentBean.
 */
package com.evratix.thinksnsplus.data.beans.infomation

import com.evratix.thinksnsplus.data.beans.DynamicCommentBean

class InfoCommentBean(
        var message: String? = null,
        var comment: DynamicCommentBean? = null)
