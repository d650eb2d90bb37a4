/*
 * Carries twenty optional string values, named only by position and each null until set, as one
 * Parcelable data object that can be handed between Android components.
 */
package com.evratix.thinksnsplus.data.beans.project

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes only primary constructor properties, so a field declared in the class body
 * would be lost after parcelling.
 */
@Parcelize
data class CreateProjectFieldRequestBean(
        var field_1: String? = null,
        var field_2: String? = null,
        var field_3: String? = null,
        var field_4: String? = null,
        var field_5: String? = null,
        var field_6: String? = null,
        var field_7: String? = null,
        var field_8: String? = null,
        var field_9: String? = null,
        var field_10: String? = null,
        var field_11: String? = null,
        var field_12: String? = null,
        var field_13: String? = null,
        var field_14: String? = null,
        var field_15: String? = null,
        var field_16: String? = null,
        var field_17: String? = null,
        var field_18: String? = null,
        var field_19: String? = null,
        var field_20: String? = null
) : Parcelable
