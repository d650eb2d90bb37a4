/*
 * Holds one information category, annotated with @Parcelize: its icon, sort order, published,
 * trashed and total counts in general and per author, timestamps and an enable flag that defaults
 * to true. Its name is also passed to the BaseChannelData constructor.
 */
package com.evratix.thinksnsplus.data.beans.infomation

import com.evratix.baseproject.base.Avatar
import com.evratix.thinksnsplus.data.beans.BaseChannelData
import kotlinx.android.parcel.Parcelize

@Parcelize
data class InfoCategoriesBean(

        var id: Long? = null,
        var icon: Avatar? = null,
        var sort: Int = 0,
        var published_count: Int = 0,
        var trashed_count: Int = 0,
        var infos_count: Int = 0,
        var author_published_count: Int = 0,
        var author_trashed_count: Int = 0,
        var author_infos_count: Int = 0,
        var count_by_author_id: Int = 0,
        var created_at: String? = null,
        var updated_at: String? = null,
        var deleted_at: String? = null,
        var name: String? = null,
        var isEnable: Boolean = true

) : BaseChannelData(name) {

    companion object {

        /**
         * Fixed version identifier; as a const in the companion object it compiles to a static
         * field of InfoCategoriesBean.
         */
        const val serialVersionUID = 5185039385450825117L
    }
}
