/*
 * Holds the mutable form data for creating a conference as a Parcelable data class, with every
 * field defaulting to null, zero or an empty sign-up config.
 */
package com.evratix.thinksnsplus.data.beans.conference

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes and reads every constructor property, including the nested sign-up config,
 * which is Parcelable too.
 */
@Parcelize
data class CreateConferenceRequestBean(
        var title: String? = null, var type: String? = null,
        var desc: String? = null, var start_at: String? = null, var end_at: String? = null,
        var area: String? = null, var address: String? = null, var industry: String? = null,
        var industryData:ConferenceIndustryBean? = null,
        var sponsor: String? = null,
        var sponsor_phone: String? = null, var cover: String? = null, var localAvatar: String? = null, var amount: Int = 0,
        var signup_config: ConferenceSignupCofigBean = ConferenceSignupCofigBean()
) : Parcelable
