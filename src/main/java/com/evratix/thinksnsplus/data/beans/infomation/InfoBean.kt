package com.evratix.thinksnsplus.data.beans.infomation

import android.os.Parcelable
import com.evratix.baseproject.base.BaseListBean
import kotlinx.android.parcel.Parcelize

/**
 * A news item; its id is what the info requests take. The lists show its title, source and date,
 * the detail its text, counts and the user's favourite and like.
 */
@Parcelize
data class InfoBean(var id: Long = 0, var title: String? = null, var subject: String? = null, var content: String? = null,
                    var from: String? = null, var author: String? = null, var created_at: String? = null,
                    var comment_count: Int = 0, var digg_count: Int = 0, var has_collect: Boolean = false,
                    var has_like: Boolean = false) : BaseListBean(), Parcelable
