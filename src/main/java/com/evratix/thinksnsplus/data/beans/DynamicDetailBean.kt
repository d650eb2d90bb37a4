package com.evratix.thinksnsplus.data.beans

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * A dynamic (a post of the feed), known by its id; this app shows no feed.
 */
@Parcelize
data class DynamicDetailBean(var id: Long = 0) : Parcelable
