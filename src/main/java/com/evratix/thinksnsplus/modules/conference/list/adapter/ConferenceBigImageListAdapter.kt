/*
 * Big-image row adapter that adds a type tag on top of the shared binding. The tag is made visible
 * first and hidden again only in the else branch, so a recycled row never keeps a label or hidden
 * state from a previous item.
 */
package com.evratix.thinksnsplus.modules.conference.list.adapter

import android.content.Context
import android.view.View
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.conference.ConferenceActivityBean
import com.zhy.adapter.recyclerview.base.ViewHolder

class ConferenceBigImageListAdapter(context: Context, datas: List<ConferenceActivityBean>) : BaseConferenceListAdapter(context, R.layout.item_conference_big_image_list, datas) {

    override fun convert(holder: ViewHolder, data: ConferenceActivityBean, position: Int) {
        super.convert(holder, data, position)
        holder.setVisible(R.id.tv_tag, View.VISIBLE)
        // The four type keys match those used by the type grid on the conference main page; any
        // other value hides the tag.
        when (data.type) {
            "activity" -> holder.setText(R.id.tv_tag, mContext.getString(R.string.conference))
            "salon" -> holder.setText(R.id.tv_tag, mContext.getString(R.string.road_show_salon))
            "course" -> holder.setText(R.id.tv_tag, mContext.getString(R.string.college_courses))
            "training" -> holder.setText(R.id.tv_tag, mContext.getString(R.string.pro_training))
            else -> holder.setVisible(R.id.tv_tag, View.INVISIBLE)
        }
    }
}
