/*
 * Parcelable wrapper for a nullable list of integers; it has no default, so callers must pass it.
 */
package com.evratix.thinksnsplus.data.beans.infomation

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class InfoCategoriesFollowRequestBean(

        var follows: List<Int>?) : Parcelable
