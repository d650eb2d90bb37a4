package com.evratix.thinksnsplus.data.beans.project

import android.os.Parcelable

import com.evratix.baseproject.base.BaseListBean
import com.evratix.thinksnsplus.data.beans.UserInfoBean

import kotlinx.android.parcel.Parcelize

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor that Gson uses. Fields
 * missing from JSON keep these defaults, such as type 1 and an empty fields object, instead of
 * null.
 */
@Parcelize
data class ProjectBean(var id: Int = 0,
                       var user_id: Int = 0,
                       var type: Int = 1,
                       var fields: CreateProjectFieldRequestBean = CreateProjectFieldRequestBean(),
                       var favorites_count: Int = 0,
                       var is_essence: Int = 0,
                       var is_recommend: Int = 0,
                       var views_count: Int = 0,
                       var created_at: String? = null,
                       var updated_at: String? = null,
                       var user: UserInfoBean? = null,
                       var favoriteable_id: Int = 0,
                       var favorited: Boolean = false,
                       var topped: Boolean = false
) : BaseListBean(), Parcelable
