/*
 * Describes one project home category by id, display name, icon resource and type key, and groups
 * the int and string constants that select project, serving and conference categories.
 */
package com.evratix.thinksnsplus.data.beans.project

import android.os.Parcelable

import com.evratix.baseproject.base.BaseListBean

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code from the primary constructor, so only id, name, iconRes
 * and type are written to a parcel.
 */
@Parcelize
data class ProjectHomeTypesBean constructor(var id: Int = 0,
                                            var name: String,
                                            var iconRes: Int = 0,
                                            var type: String = ""
) : BaseListBean(), Parcelable {
    companion object {
        const val PROJECT_HOME_TYPE_EQUITY = 1
        const val PROJECT_HOME_TYPE_SECURITIES = 2
        const val PROJECT_HOME_TYPE_MONEY = 3
        const val PROJECT_HOME_TYPE_SOURCE = 4
        const val PROJECT_HOME_TYPE_MECHANISM = 5

        /**
         * Internal, so these filter keys are visible only within this module, unlike the other
         * constants.
         */
        internal const val PROJECT_FILTER_NEW = "new"
        internal const val PROJECT_FILTER_HOT = "hot"

        const val SERVING_TYPE_MEDIA = 1
        const val SERVING_TYPE_ZUANXIANG = 2
        const val SERVING_TYPE_ZIBEN = 3
        const val SERVING_TYPE_ZIKU = 4
        const val SERVING_TYPE_RECOMMEND = 5
        const val SERVING_TYPE_SERACH = 6


        /**
         * Each conference category pairs an int code, 4097 to 4100, with a string key; the codes
         * do not follow declaration order.
         */
        const val CONFERENCE_TYPE_SALON = 4098
        const val CONFERENCE_TYPE_SALON_TYPE = "salon"
        const val CONFERENCE_TYPE_ACTIVITY = 4097
        const val CONFERENCE_TYPE_ACTIVITY_TYPE = "activity"
        const val CONFERENCE_TYPE_COURSES = 4099
        const val CONFERENCE_TYPE_COURSES_TYPE = "course"
        const val CONFERENCE_TYPE_PRO_TRANING = 4100
        const val CONFERENCE_TYPE_PRO_TRANING_TYPE = "training"

        const val CONFERENCE_TYPE_RECOMMEND = "recommend"
        const val CONFERENCE_TYPE_JOINED = "joined"
        const val CONFERENCE_TYPE_MINE = "mine"
        const val CONFERENCE_TYPE_OTHERS = "others"
        const val CONFERENCE_TYPE_FAVORITED = "favorited"
        const val CONFERENCE_TYPE_SEARCH = "search"
    }
}
