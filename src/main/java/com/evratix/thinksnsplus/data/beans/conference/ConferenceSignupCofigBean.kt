package com.evratix.thinksnsplus.data.beans.conference

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Sign-up fields of a conference: the required ones and the optional ones.
 */
@Parcelize
data class ConferenceSignupCofigBean(
        var required: MutableList<String> = ArrayList(), var options: MutableList<String> = ArrayList()) : Parcelable
