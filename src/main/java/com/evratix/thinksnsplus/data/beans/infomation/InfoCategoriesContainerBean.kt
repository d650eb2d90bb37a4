/*
 * Splits categories into two Parcelable lists, my_cates and more_cates, each defaulting to a new
 * empty list rather than null.
 */
package com.evratix.thinksnsplus.data.beans.infomation

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class InfoCategoriesContainerBean(

        var my_cates: ArrayList<InfoCategoriesBean> = arrayListOf(),
        var more_cates: ArrayList<InfoCategoriesBean> = arrayListOf()) : Parcelable
