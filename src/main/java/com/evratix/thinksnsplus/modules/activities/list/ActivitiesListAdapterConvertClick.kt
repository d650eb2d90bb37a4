package com.evratix.thinksnsplus.modules.activities.list

import android.support.v7.widget.RecyclerView
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean
import com.zhy.adapter.recyclerview.base.ViewHolder
import rx.functions.Action1

/**
 * The join button of an activity row: toggles whether the user wants to join and binds the row
 * again; the publisher's own activity does nothing.
 */
class ActivitiesListAdapterConvertClick(private val isSelf: Boolean, private val data: ActivitiesBean, private val holder: ViewHolder) : Action1<Void> {
    override fun call(aVoid: Void?) {
        if (isSelf) {
            return
        }
        data.isWantJoin = !data.isWantJoin
        (holder.convertView.parent as? RecyclerView)?.adapter?.notifyItemChanged(holder.adapterPosition)
    }
}
