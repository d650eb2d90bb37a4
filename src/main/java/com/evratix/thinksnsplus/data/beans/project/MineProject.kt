/*
 * Wraps a ProjectBean with its own ids, table type and creation time as a parcelable list entry.
 */
package com.evratix.thinksnsplus.data.beans.project

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.evratix.baseproject.base.BaseListBean

import kotlinx.android.parcel.Parcelize

/**
 * Gson fills projects from whichever of the JSON keys projects, capitals or resources is present.
 */
@Parcelize
data class MineProject(var id: Int,
                       var user_id: Int,
                       var target_id: Int,
                       var table_type: String,
                       var created_at: String,
                       @SerializedName(value = "projects", alternate = ["capitals", "resources"]) var projects: ProjectBean) :
        BaseListBean(), Parcelable
