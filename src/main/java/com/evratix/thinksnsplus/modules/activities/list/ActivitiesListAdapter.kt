/*
 * Binds one activity entry to a list row, filling the cover, category, title, date, location and
 * cost, then sets the join button from the entry's join flag. The button is greyed out for the
 * current user's own activity. A throttled click handler is then attached to the button.
 * isForViewType accepts every item, so this delegate claims every row of an adapter it is
 * registered with.
 */
package com.evratix.thinksnsplus.modules.activities.list

import android.support.v4.content.ContextCompat
import com.jakewharton.rxbinding.view.RxView
import com.jingfu1.jingfuxinghuo.R
import com.evratix.common.utils.UIUtils
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.ShopUtils
import com.zhy.adapter.recyclerview.base.IItemViewDelegate
import com.zhy.adapter.recyclerview.base.ViewHolder
import java.util.concurrent.TimeUnit

class ActivitiesListAdapter : IItemViewDelegate<ActivitiesBean> {
    override fun isForViewType(item: ActivitiesBean?, position: Int): Boolean {
        return true
    }

    override fun getItemViewLayoutId(): Int {
        return R.layout.item_activities_list
    }
    override fun convert(holder: ViewHolder, data: ActivitiesBean, bean: ActivitiesBean?, position: Int, itemCount: Int, payloads: MutableList<Any>) {
        try {
            // Only a bind with no payloads does the full redraw; a bind that carries payloads
            // leaves the row unchanged, and a NullPointerException during binding is printed and
            // not rethrown.
            if (payloads.isEmpty()) {
                this.convert(holder, data, bean, position, itemCount)
                return
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    override fun convert(holder: ViewHolder, data: ActivitiesBean, bean: ActivitiesBean?, position: Int, itemCount: Int) {
        ImageUtils.loadImageDefault(holder.getImageViwe(R.id.iv_activities_cover), data.avatar?.url)
        holder.setText(R.id.tv_activit_category, data.category?.name)
        holder.setText(R.id.tv_activit_title, data.title)
        // A value whose time part is 00:00:00 loses that suffix and the space around it, so only
        // the day part shows; any other time is shown as it is.
        holder.setText(R.id.tv_activit_time, data.date.replace("00:00:00", "").trim().toString())
        // Area and address are joined by one space. With area "A" and address "B" this gives "A
        // B"; with an empty or null area and address "B" it gives " B"; with both empty it gives
        // "".
        holder.setText(R.id.tv_activit_address, (if (data.area?.isNotEmpty() == true) data.area else "").toString() + (if (data.address?.isNotEmpty() == true) " "+data.address else ""))
        when {
            // A positive expense is formatted and followed by the two unit strings; zero or any
            // negative value shows the free label.
            data.expense > 0 -> holder.setText(R.id.tv_activit_cost, ShopUtils.convertPriceToStr(holder.convertView.context, data.expense) + holder.convertView.resources.getString(R.string.yuan)+ holder.convertView.resources.getString(R.string.qi))
            else             -> holder.setText(R.id.tv_activit_cost, R.string.free)
        }
        switchJoin(data.isWantJoin, holder)

        // The poster is the current user when the activity's user_id equals the logged-in user's
        // id.
        var isSelf: Boolean = data.user_id == AppApplication.getMyUserId()

        // The publisher's own activity shows a greyed-out join button
        if (isSelf) {
            // This runs after switchJoin, so it overrides the join state: the own-activity button
            // keeps the "want join" text but takes the grey colour and the joined icon.
            holder.setText(R.id.tv_activities_join, R.string.want_join)
            holder.setTextColor(R.id.tv_activities_join, ContextCompat.getColor(holder.convertView.context, R.color.colorW3))
            holder.getTextView(R.id.tv_activities_join).setCompoundDrawables(null, UIUtils.getCompoundDrawables
            (holder.convertView.context, R.mipmap.ico_activity_joined), null, null)
        }
        // throttleFirst passes the first tap and drops any further taps in the next second; the
        // handler receives isSelf, the bean and the holder.
        RxView.clicks(holder.getTextView(R.id.tv_activities_join)).throttleFirst(1, TimeUnit.SECONDS).subscribe(ActivitiesListAdapterConvertClick(isSelf,data,holder))
    }

    /**
     * Joined rows get the joined text, grey colour and joined icon; all other rows get the join
     * text, the join colour and the join icon.
     */
    private fun switchJoin(isJoin: Boolean, holder: ViewHolder) {
        if (isJoin) {
            holder.setText(R.id.tv_activities_join, R.string.has_joined)
            holder.setTextColor(R.id.tv_activities_join, ContextCompat.getColor(holder.convertView.context, R.color.colorW3))
            holder.getTextView(R.id.tv_activities_join).setCompoundDrawables(null, UIUtils.getCompoundDrawables
            (holder.convertView.context, R.mipmap.ico_activity_joined), null, null)
        } else {
            holder.setText(R.id.tv_activities_join, R.string.want_join)
            holder.setTextColor(R.id.tv_activities_join, ContextCompat.getColor(holder.convertView.context, R.color.activities_join_color))
            holder.getTextView(R.id.tv_activities_join).setCompoundDrawables(null, UIUtils.getCompoundDrawables
            (holder.convertView.context, R.mipmap.ico_activity_join), null, null)
        }
    }

}
