package com.evratix.thinksnsplus.data.beans.shop

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * An address as the address chooser returns it: province, city, county and the detail line.
 */
@Parcelize
data class GoodsAddressBean(
        var province: String? = null,
        var city: String? = null,
        var county: String? = null,
        var detail: String? = null
) : Parcelable
