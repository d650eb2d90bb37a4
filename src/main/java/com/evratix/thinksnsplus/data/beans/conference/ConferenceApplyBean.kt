/*
 * Seven nullable strings describing a conference applicant, all null by default.
 */
package com.evratix.thinksnsplus.data.beans.conference

/**
 * As a data class, equals, hashCode, toString and copy cover all seven properties.
 */
data class ConferenceApplyBean(
        var name: String? = null,
        var phone: String? = null,
        var company: String? = null,
        var wechat: String? = null,
        var email: String? = null,
        var industry: String? = null,
        var position: String? = null
)
