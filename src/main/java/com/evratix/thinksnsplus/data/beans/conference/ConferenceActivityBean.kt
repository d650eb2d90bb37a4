/*
 * Holds one conference activity record as a data class with mutable, defaulted properties, so any
 * constructor argument may be omitted; @JvmOverloads also gives Java callers those shorter
 * constructors.
 */
package com.evratix.thinksnsplus.data.beans.conference

import com.evratix.baseproject.base.Avatar
import com.evratix.baseproject.base.BaseListBean
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ConferenceActivityBean @JvmOverloads constructor(
        var id: Int = 0,
        var author_id: Int = 0,
        var industry_id: Int = 0,
        var amount: Int = 0,
        var is_essence: Int = 0,
        var is_recommend: Int = 0,
        var view_count: Int = 0,
        var type: String = "",
        var title: String = "",
        var cover: Avatar?= null,
        var area: String = "",
        var address: String = "",
        var sponsor: String = "",
        var sponsor_phone: String = "",
        var signup_config: ConferenceSignupCofigBean? = null,
        var desc: String = "",
        var start_at: String = "",
        var end_at: String = "",
        var created_at: String = "",
        var updated_at: String = "",
        var industry: String? = null,
        var favorites_count: Int = 0,
        var favoriteable_id: Int = 0,
        var favorited: Boolean =false,
        var has_registration: Boolean =false,
        var has_paid: Boolean =false,
        var registration: ConferenceApplyResultBean?= null
) : BaseListBean() {
}
