/*
 * Binds channel items into a list of chips. Each row's item_info_channel text is set from the
 * item's parentName.
 */
package com.evratix.thinksnsplus.modules.infomation.edit_category

import android.content.Context
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.BaseChannelData
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * Channels (categories, tags) as chips: each shows its parentName.
 */
open class BaseChannelChooseAdapter<T : BaseChannelData>(context: Context, layoutId: Int, datas: List<T>) :
        CommonAdapter<T>(context, layoutId, datas) {

    /**
     * Only parentName is read, so a subclass whose items keep their label elsewhere must copy it
     * into parentName before calling this.
     */
    override fun convert(holder: ViewHolder, item: T, position: Int) {
        holder.setText(R.id.item_info_channel, item.parentName)
    }
}
