/*
 * Binds each circle row with its name, a formatted member count and a join button. The button's
 * enabled state and label follow circle.joined, and taps go to the OnCirlceHandleLisenler passed
 * in.
 */
package com.evratix.thinksnsplus.modules.circle.main

import android.content.Context
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.CircleListBean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * Circles with their member count and a join button (shown until the user is in the circle).
 */
class CircleListAdapter(context: Context, layoutId: Int, datas: List<CircleListBean>, private val listener: OnCirlceHandleLisenler) :
        CommonAdapter<CircleListBean>(context, layoutId, datas) {

    override fun convert(holder: ViewHolder, circle: CircleListBean, position: Int) {
        holder.setText(R.id.tv_circle_name, circle.name)
        holder.setText(R.id.tv_circle_users, mContext.getString(R.string.circle_users_count, circle.users_count))
        val follow = holder.getTextView(R.id.tv_circle_follow)
        // Set both ways on every bind because recycled holders keep the previous row's state. A
        // disabled view does not deliver taps to the listener set below.
        follow.isEnabled = !circle.joined
        follow.setText(if (circle.joined) R.string.circle_joined else R.string.circle_join)
        // The lambda captures this row's bean, so the listener receives the object itself, not a
        // copy.
        follow.setOnClickListener { listener.onFollowCircleClicked(circle) }
    }

    interface OnCirlceHandleLisenler {
        fun onFollowCircleClicked(circleListBean: CircleListBean)
    }
}
