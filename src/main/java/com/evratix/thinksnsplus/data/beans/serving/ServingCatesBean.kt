/*
 * Holds one serving category's fields, each defaulting to zero or empty text.
 */
package com.evratix.thinksnsplus.data.beans.serving

data class ServingCatesBean( var id: Int = 0,var name: String = "", var remark: String = "",
                             var contactus: String = "", var created_at: String = "", var updated_at: String = "")
