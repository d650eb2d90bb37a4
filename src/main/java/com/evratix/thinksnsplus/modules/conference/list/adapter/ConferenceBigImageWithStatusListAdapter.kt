/*
 * Big-image row adapter that adds the sponsor line and a status label whose text and background
 * depend on where the current time falls against the item's start and end. The status is computed
 * once per bind from the device clock, so it only changes when the row is bound again.
 */
package com.evratix.thinksnsplus.modules.conference.list.adapter

import android.content.Context
import com.evratix.common.utils.TimeUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.conference.ConferenceActivityBean
import com.zhy.adapter.recyclerview.base.ViewHolder

class ConferenceBigImageWithStatusListAdapter(context: Context, datas: List<ConferenceActivityBean>) : BaseConferenceListAdapter(context, R.layout.item_conference_big_image_with_status_list, datas) {

    override fun convert(holder: ViewHolder, data: ConferenceActivityBean, position: Int) {
        super.convert(holder, data, position)
        holder.setText(R.id.tv_organizer, mContext.getString(R.string.sponsor_fmart, data.sponsor))
        val nowTime = System.currentTimeMillis()
        val startTime = TimeUtils.utc2LocalLong(data.start_at)
        val endTime = TimeUtils.utc2LocalLong(data.end_at)
        // Example with start 1000 and end 2000 in milliseconds: now 500 gives the
        // conference_applying label, now 1500 gives conference_oning, and now 2000 or later gives
        // conference_applied, because the end is exclusive for the middle case.
        if (nowTime < startTime) {
            holder.setText(com.jingfu1.jingfuxinghuo.R.id.tv_status, mContext.getString(R.string.conference_applying))
            holder.setBackgroundRes(com.jingfu1.jingfuxinghuo.R.id.tv_status, R.drawable.bg_conference_item_status_apply)
        } else if (startTime <= nowTime && endTime > nowTime) {
            holder.setText(com.jingfu1.jingfuxinghuo.R.id.tv_status, mContext.getString(R.string.conference_oning))
            holder.setBackgroundRes(com.jingfu1.jingfuxinghuo.R.id.tv_status, R.drawable.bg_conference_item_status_processing)
        } else if (nowTime >= endTime) {
            holder.setText(com.jingfu1.jingfuxinghuo.R.id.tv_status, mContext.getString(R.string.conference_applied))
            holder.setBackgroundRes(com.jingfu1.jingfuxinghuo.R.id.tv_status, R.drawable.bg_conference_item_status_done)
        }

    }
}
