/*
 * Holds one cooperation agency entry as an immutable data class, typed as BaseListBean so list
 * code can use it and Parcelable so Android components can pass it along. Every property has a
 * default, so building it with no arguments gives zero ids and empty or null text.
 */
package com.evratix.thinksnsplus.data.beans.cooperation_agency

import android.os.Parcelable
import com.evratix.baseproject.base.BaseListBean
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel code from the primary constructor only, so any state inherited
 * from BaseListBean is not written or restored.
 */
@Parcelize
data class CooperationBean(
        val created_at: String? = "",
        val cycle: String? = "",
        val demand: String? = "",
        val funds_type: String? = null,
        val id: Int = 0,
        val industry: String = "",
        val is_essence: Int = 0, // 是否是精华帖
        val is_recommend: Int = 0,
        val location: String? = "",
        val name: String? = "",
        val org_intro: String? = "",
        val org_type: String? = "",
        val res_intro: String? = "",
        val res_type: String? = null,
        val status: Int = 0,
        val title: String? = null,
        val trade_mode: String? = null,
        val trade_scale_max: String? = null,
        val trade_scale_min: String? = null,
        val updated_at: String? = null,
        val user_id: Int = 0,
        val user: UserInfoBean? = null
) : BaseListBean(), Parcelable
