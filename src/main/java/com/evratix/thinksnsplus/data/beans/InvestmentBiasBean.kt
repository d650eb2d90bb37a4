/*
 * Investment tag bean that extends BaseChannelData and copies name into parentName when it is
 * built. Parceling is written by hand: writeToParcel stores eight values and CREATOR reads them
 * back in the same order. Booleans travel as 1 or 0 integers, and any nonzero value reads back as
 * true.
 */
package com.evratix.thinksnsplus.data.beans

import android.os.Parcel
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

data class InvestmentBiasBean(var id: Int = 0, var tag_category_id: Int = 0, var weight: Int = 0, var name: String? = null
                              ,var isSelect:Boolean = false, var parent_id: Int, var parent_name: String?,var isTop:Boolean) : BaseChannelData(name) {

    init {
        // parentName is never written to the parcel; it comes back because createFromParcel goes
        // through this constructor.
        parentName = this.name
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of writes here must match the reads in createFromParcel; moving one write
     * misaligns every read after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(tag_category_id)
        parcel.writeInt(weight)
        parcel.writeString(name)
        parcel.writeInt(if (isSelect) 1 else 0)
        parcel.writeInt(parent_id)
        parcel.writeString(parent_name)
        parcel.writeInt(if (isTop) 1 else 0)
    }

    companion object {
        @JvmField
        var CREATOR: Parcelable.Creator<InvestmentBiasBean> = object : Parcelable.Creator<InvestmentBiasBean> {
            override fun createFromParcel(parcel: Parcel): InvestmentBiasBean {
                return InvestmentBiasBean(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<InvestmentBiasBean?> {
                return arrayOfNulls(size)
            }
        }
    }

}
