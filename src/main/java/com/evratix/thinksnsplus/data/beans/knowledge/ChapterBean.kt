package com.evratix.thinksnsplus.data.beans.knowledge

import android.os.Parcelable
import com.evratix.baseproject.base.BaseListBean
import kotlinx.android.parcel.Parcelize

/**
 * One chapter of a knowledge: its place (sequence), title and text. A published chapter with
 * paid content is read only after paying.
 */
@Parcelize
data class ChapterBean(
        var id: Long = 0,
        var knowledge_id: Long = 0,
        var sequence: Int = 0,
        var title: String? = null,
        var content: String? = null,
        var published: Boolean = false,
        val has_paid_content: Boolean? = null
) : BaseListBean(), Parcelable
