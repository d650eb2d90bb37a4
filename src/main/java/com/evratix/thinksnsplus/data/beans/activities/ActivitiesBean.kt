package com.evratix.thinksnsplus.data.beans.activities

import com.evratix.baseproject.base.Avatar
import com.evratix.thinksnsplus.data.beans.conference.ConferenceIndustryBean

/**
 * One activity of a list: expense is in fen (0 is free); isWantJoin is whether the user wants to join.
 */
data class ActivitiesBean(
        var id: Int = 0,
        var user_id: Long = 0,
        var title: String = "",
        var avatar: Avatar? = null,
        var category: ConferenceIndustryBean? = null,
        var date: String = "",
        var area: String? = null,
        var address: String? = null,
        var expense: Int = 0,
        var isWantJoin: Boolean = false
)
