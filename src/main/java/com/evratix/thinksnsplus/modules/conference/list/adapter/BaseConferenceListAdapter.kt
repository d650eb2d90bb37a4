/*
 * Binds one conference item row for the list adapters in this package: cover image, title, start
 * date followed by the area, and a badge for featured items. Subclasses pass their own row layout
 * and call super.convert before filling their extra views.
 */
package com.evratix.thinksnsplus.modules.conference.list.adapter

import android.content.Context
import android.view.View
import com.evratix.common.utils.TimeUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.conference.ConferenceActivityBean
import com.evratix.thinksnsplus.utils.ImageUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

open class BaseConferenceListAdapter(context: Context, layout: Int, datas: List<ConferenceActivityBean>) : CommonAdapter<ConferenceActivityBean>(context, layout, datas) {

    override fun convert(holder: ViewHolder, data: ConferenceActivityBean, position: Int) {
        ImageUtils.loadImageDefault(holder.getView(R.id.iv_photo), data.cover?.url)
        holder.setText(com.jingfu1.jingfuxinghuo.R.id.tv_title, data.title)
        holder.setText(R.id.tv_time, TimeUtils.utc2LocalStr(data.start_at, "yyyy-MM-dd") + " " + data.area)
        // Any non-zero is_essence counts as featured; INVISIBLE rather than GONE keeps the badge's
        // space in the row.
        val isFine = data.is_essence != 0
        holder.setVisible(com.jingfu1.jingfuxinghuo.R.id.tv_tag_fine, if (isFine) View.VISIBLE else View.INVISIBLE)
    }
}
