/*
 * Holds one description and content text pair, both nullable, defaulting empty.
 */
package com.evratix.thinksnsplus.data.beans.project

data class ProjectDetailItemBean(
        var des: String? = "",
        var content: String? = ""
)
