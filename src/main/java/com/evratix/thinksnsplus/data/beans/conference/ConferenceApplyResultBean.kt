package com.evratix.thinksnsplus.data.beans.conference

import android.os.Parcelable
import kotlin.jvm.JvmOverloads
import kotlinx.android.parcel.Parcelize

/**
 *  个人报名信息
 *
 */
@Parcelize
data class ConferenceApplyResultBean @JvmOverloads constructor(
        val community_id: Int = 0,
        val company: String = "",
        val created_at: String = "",
        val email: String = "",
        val id: Int = 0,
        val industry: String = "",
        val name: String = "",
        val phone: String,
        val updated_at: String = "",
        val user_id: Int = 0,
        val wechat: String = "",
        val position: String = ""
): Parcelable
