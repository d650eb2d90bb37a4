/*
 * Small-image row adapter that keeps the shared binding and adds only the sponsor line, formatted
 * through the sponsor_fmart string resource with the item's sponsor as its argument.
 */
package com.evratix.thinksnsplus.modules.conference.list.adapter

import android.content.Context
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.conference.ConferenceActivityBean
import com.zhy.adapter.recyclerview.base.ViewHolder

class ConferenceSmallImageListAdapter(context: Context, datas: List<ConferenceActivityBean>) : BaseConferenceListAdapter(context, R.layout.item_conference_small_image_list, datas) {

    override fun convert(holder: ViewHolder, data: ConferenceActivityBean, position: Int) {
        super.convert(holder, data, position)
        holder.setText(R.id.tv_organizer, mContext.getString(R.string.sponsor_fmart, data.sponsor))
    }
}
