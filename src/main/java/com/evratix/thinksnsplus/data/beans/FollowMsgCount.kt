package com.evratix.thinksnsplus.data.beans

/**
 * The counts of new items in the followed project categories, one badge each.
 */
data class FollowMsgCount(var badges: BadgesBean = BadgesBean()) {
    data class BadgesBean(var project_first: Int = 0, var project_second: Int = 0,
                          var project_fund: Int = 0, var project_resource: Int = 0)
}
