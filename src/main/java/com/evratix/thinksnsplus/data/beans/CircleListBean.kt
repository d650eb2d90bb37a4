package com.evratix.thinksnsplus.data.beans

import com.evratix.baseproject.base.BaseListBean

/**
 * A circle (a group users join): its name, member count, whether the user is in it, and what
 * joining costs (0 when free).
 */
data class CircleListBean(var id: Long = 0, var name: String? = null, var users_count: Int = 0,
                          var joined: Boolean = false, var expense: Int = 0) : BaseListBean()
