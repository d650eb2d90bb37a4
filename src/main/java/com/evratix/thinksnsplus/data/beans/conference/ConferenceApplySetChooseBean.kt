/*
 * Parcelable entry for one sign-up form field, holding its display name, its type key and whether
 * it is chosen, which defaults to false; the companion lists the allowed type keys.
 */
package com.evratix.thinksnsplus.data.beans.conference

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 *  报名时设置参与会议可填内容
 */
@Parcelize
data class ConferenceApplySetChooseBean(
        var name: String ,
        var type: String,
        var choosed: Boolean = false
): Parcelable {
    /**
     * Values for type: the five TYPE_OPTION keys name optional fields, the two TYPE_REQURIED keys
     * name and phone.
     */
    companion object {
        const val TYPE_OPTION_COMPANY = "company"//单位、公司
        const val TYPE_OPTION_POSITION = "position"//职位
        const val TYPE_OPTION_INDUSTRY = "industry"//所属行业
        const val TYPE_OPTION_EMAIL = "email"//电子邮箱
        const val TYPE_OPTION_WECHAT = "wechat"//微信
        const val TYPE_REQURIED_NAME = "name"//name
        const val TYPE_REQURIED_PHONE = "phone"//手机号
    }
}
