package com.evratix.thinksnsplus.data.beans.conference

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 *  会议行业配置
 *
 */
@Parcelize
data class ConferenceIndustryBean (
        var id: Int = 0,
        var name: String = "",
        var sort: Int = 0
) : Parcelable
