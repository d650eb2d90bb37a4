package com.evratix.thinksnsplus.data.beans

/**
 * The signed-in user's notices of one kind (the comments on the user's items): the page shown.
 */
data class UserNoticeContainerBean(var data: List<UserNoticeBean> = ArrayList()) {

    /**
     * One notice: who did it, what it says, when.
     */
    data class UserNoticeBean(var id: Long = 0, var user: UserInfoBean? = null, var content: String? = null,
                              var created_at: String? = null)
}
