/*
 * Parcelable list item that pairs an id and a name with a chosen flag.
 */
package com.evratix.thinksnsplus.data.beans

import com.evratix.baseproject.base.BaseListBean
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CompanyPropertyBean(var id:Int = 0,var name:String = "",var choosed:Boolean = false) : BaseListBean()
