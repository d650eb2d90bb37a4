/*
 * Models a project item and derives display values from its generic fields record. Each extension
 * picks a field by type and, for type 2, by the subtype parsed from field_1 and matched against
 * ProjectHomeTypesBean constants. startTime and endTime share one mapping and cut the chosen range
 * text through praseTime. Unmatched cases give an empty string or false.
 */
package com.evratix.thinksnsplus.data.beans.project

import android.os.Parcelable

import com.evratix.baseproject.base.BaseListBean
import com.evratix.thinksnsplus.data.beans.UserInfoBean

import kotlinx.android.parcel.Parcelize
import com.evratix.common.utils.TimeUtils
import com.evratix.thinksnsplus.data.beans.project.ProjectHomeTypesBean.Companion.PROJECT_HOME_TYPE_EQUITY
import com.evratix.thinksnsplus.data.beans.project.ProjectHomeTypesBean.Companion.PROJECT_HOME_TYPE_MECHANISM
import com.evratix.thinksnsplus.data.beans.project.ProjectHomeTypesBean.Companion.PROJECT_HOME_TYPE_MONEY
import com.evratix.thinksnsplus.data.beans.project.ProjectHomeTypesBean.Companion.PROJECT_HOME_TYPE_SECURITIES
import com.evratix.thinksnsplus.data.beans.project.ProjectHomeTypesBean.Companion.PROJECT_HOME_TYPE_SOURCE

/**
 * Every parameter has a default, so ProjectBean() yields an empty type 1 item; flags such as
 * is_essence and is_recommend count as set when non-zero.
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

fun ProjectBean.isRecommend(): Boolean {
    return is_recommend != 0
}

fun ProjectBean.isNew(): Boolean {
    // True only when created_at is non-empty and parses to under 48 hours (172,800,000 ms) before
    // now: 47 hours old gives true, 49 gives false, and a future time also gives true.
    return !created_at.isNullOrEmpty() && System.currentTimeMillis() - TimeUtils.utc2LocalLong(created_at ?: "") < 60 * 60 * 1000 * 48
}

fun ProjectBean.isFine(): Boolean {
    return is_essence != 0
}

fun ProjectBean.projectName(): String {
    return fields?.run {
        // Inside run the receiver is fields, so this@projectName is needed to read the bean's
        // type; types 3 and 4 take the name from field_1, which type 2 uses as its subtype
        // instead.
        when (this@projectName.type) {
            1 -> field_2
            2 -> {
                // A null field_1 skips toInt, matches no constant and gives an empty name, as does
                // a null chosen field through the trailing elvis.
                when (field_1?.toInt()) {
                    PROJECT_HOME_TYPE_EQUITY,
                    PROJECT_HOME_TYPE_SECURITIES,
                    PROJECT_HOME_TYPE_MONEY,
                    -> field_3
                    PROJECT_HOME_TYPE_SOURCE,
                    PROJECT_HOME_TYPE_MECHANISM,
                    PROJECT_HOME_TYPE_MONEY + 3,
                    -> field_2
                    else -> ""
                }
            }
            3,
            4,
            -> field_1
            else -> field_2
        }
    } ?: ""
}

/**
 * Splits a time range and returns its start or end part.
 */
fun praseTime(time: String?, isStart: Boolean = true): String {
    time ?: return ""
    val position = if (isStart) 0 else 1
    return try {
        when {
            // Separators are tried in this order and only the first one found is used, so
            // 09:00~18:00 gives 09:00 or 18:00, and hyphens inside tilde-split parts are kept.
            time.contains("～") -> time.split("～")[position]
            time.contains("~") -> time.split("~")[position]
            time.contains("-") -> time.split("-")[position]
            // With no separator the when yields null, which becomes an empty string.
            time.contains(" ") -> time.split(" ")[position]
            else -> null
        }
    } catch (e: Exception) {
        // If indexing the parts fails, the whole input is returned.
        e.printStackTrace()
        time
    } ?: ""
}

/**
 * 获取开始时间
 */
fun ProjectBean.startTime(isStart: Boolean = true): String {
    return fields?.run {
        // Type 3 reads field_9 and type 4 reads field_12; type 2 picks the range field by subtype,
        // and anything else gives an empty string.
        when (this@startTime.type) {
            1 -> praseTime(field_13, isStart)
            2 -> {
                when (field_1?.toInt()) {
                    PROJECT_HOME_TYPE_EQUITY,
                    PROJECT_HOME_TYPE_SECURITIES,
                    -> praseTime(field_13, isStart)
                    PROJECT_HOME_TYPE_MONEY -> praseTime(field_12, isStart)
                    PROJECT_HOME_TYPE_SOURCE,
                    PROJECT_HOME_TYPE_MONEY + 3,
                    -> praseTime(field_17, isStart)
                    PROJECT_HOME_TYPE_MECHANISM -> praseTime(field_19, isStart)

                    else -> ""
                }
            }
            3,
            -> praseTime(field_9, isStart)

            4 -> praseTime(field_12, isStart)

            else -> null
        }
    } ?: ""
}

/**
 * 获取结束时间
 */
fun ProjectBean.endTime(): String {
    // Uses the same field mapping as startTime, taking the part after the separator.
    return startTime(false)
}

fun ProjectBean.isOneHand(): Boolean {
    return this.fields?.run {
        // Each branch compares its field with the literal 是, so null or other text gives false; an
        // unmatched type checks field_4 rather than returning false.
        when (this@isOneHand.type) {
            1 -> {
                "是" == field_11
            }
            2 -> {
                when (field_1?.toInt()) {
                    PROJECT_HOME_TYPE_EQUITY,
                    PROJECT_HOME_TYPE_SECURITIES,
                    -> "是" == field_11
                    PROJECT_HOME_TYPE_MONEY -> "是" == field_9
                    PROJECT_HOME_TYPE_SOURCE -> "是" == field_19
                    PROJECT_HOME_TYPE_MECHANISM -> "是" == field_17

                    PROJECT_HOME_TYPE_MONEY + 3 -> "是" == field_15
                    else -> false
                }
            }
            3 -> "是" == field_10
            4 -> "是" == field_9

            else -> "是" == field_4
        }
    } ?: false
}

/**
 * 角色
 */
fun ProjectBean.getRole(): String {
    return fields?.run {
        // Types 3 and 4 share field_13; other types and null fields both end at the elvis as an
        // empty string.
        when (this@getRole.type) {
            1 -> field_14
            2 -> {
                when (field_1?.toInt()) {
                    PROJECT_HOME_TYPE_EQUITY,
                    PROJECT_HOME_TYPE_SECURITIES,
                    -> field_14
                    PROJECT_HOME_TYPE_MONEY -> field_13
                    PROJECT_HOME_TYPE_SOURCE,
                    PROJECT_HOME_TYPE_MONEY + 3,
                    -> field_18
                    PROJECT_HOME_TYPE_MECHANISM -> field_20

                    else -> ""
                }
            }
            3,
            4,
            -> field_13
            else -> null
        }
    } ?: ""
}
