package com.evratix.thinksnsplus.data.beans.infomation

import android.os.Parcelable
import com.evratix.baseproject.base.BaseListBean
import kotlinx.android.parcel.Parcelize

/**
 * A news item; its id is what the info requests take.
 */
@Parcelize
data class InfoBean(var id: Long = 0) : BaseListBean(), Parcelable
