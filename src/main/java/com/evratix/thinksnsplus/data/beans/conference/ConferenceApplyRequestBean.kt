/*
 * The same seven nullable fields as ConferenceApplyBean, each defaulting to null.
 */
package com.evratix.thinksnsplus.data.beans.conference

/**
 * A plain class, so equality is by reference and there is no generated copy or toString.
 */
class ConferenceApplyRequestBean(
        var name: String? = null,
        var phone: String? = null,
        var company: String? = null,
        var wechat: String? = null,
        var email: String? = null,
        var industry: String? = null,
        var position: String? = null
)
