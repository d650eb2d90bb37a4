package com.evratix.thinksnsplus.data.beans.knowledge

import android.os.Parcelable
import com.evratix.baseproject.base.BaseListBean
import kotlinx.android.parcel.Parcelize

/**
 * A knowledge (a course of chapters) and its author.
 */
@Parcelize
data class KownledgeBean(
        var id: Long = 0,
        var title: String? = null,
        var author_id: Long? = null
) : BaseListBean(), Parcelable
