package com.evratix.thinksnsplus.data.beans.serving

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * A service category of the services home: its description (remark, HTML or a link) and contact.
 */
@Parcelize
data class ServingMain(var remark: String? = null, var contactus: ContactusBean? = null) : Parcelable {
    @Parcelize
    data class ContactusBean(var name: String? = null, var phone: String? = null, var email: String? = null) : Parcelable
}
