/*
 * Holds one serving record as a mutable data class that is both Java-serializable and annotated
 * for parceling.
 */
package com.evratix.thinksnsplus.data.beans.serving

import com.evratix.baseproject.base.Avatar
import com.evratix.baseproject.base.BaseListBean
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ServingBean(var id: Int = 0,
                       var title: String = "", var cover: Avatar? = null, var phone: String? = null,
                       var company: String = "", var industry: String = "", var remark: String = "",
                       var start_at: String = "", var end_at: String = "",
                       var user_id: Int = 0, var views_count: Int = 0,
                       var favorites_count: Int = 0,var favorited: Boolean = false,
                       var service_id: Int = 0, var is_essence: Int = 0, var created_at: String = "",
                       var updated_at: String = "", var role: String? = "",var position: String? = "",
                       var user: UserInfoBean?) : BaseListBean(), Serializable {
    companion object {
        /**
         * A fixed id keeps Java deserialization of stored instances working after edits to this
         * class.
         */
        const val serialVersionUID = 5368398669227456578L
    }
}
