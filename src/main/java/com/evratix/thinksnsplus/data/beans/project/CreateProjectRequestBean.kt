/*
 * Bundles an integer type, default 1, with the twenty-field set into one Parcelable request, and
 * holds the type codes and choice strings as constants.
 */
package com.evratix.thinksnsplus.data.beans.project

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 创建项目请求
 */
@Parcelize
data class CreateProjectRequestBean(
        var type: Int = 1,
        var fields: CreateProjectFieldRequestBean = CreateProjectFieldRequestBean()
) :
        Parcelable {
    /**
     * Codes 1 to 6 are each used once, and the default type of 1 equals TYPE_ERJI_BULK_REDUCTION.
     */
    companion object {
        const val TYPE_ERJI_BING_GOU = 3
        const val TYPE_ERJI_MA = 4
        const val TYPE_ERJI_PLEDGE = 5
        const val TYPE_ERJI_SHELL = 6
        const val TYPE_ERJI_BULK_DING_ZENG = 2
        const val TYPE_ERJI_BULK_REDUCTION = 1//  散货减仓
        const val CHOOSE_YES = "是"
        const val CHOOSE_NO = "否"
    }
}
