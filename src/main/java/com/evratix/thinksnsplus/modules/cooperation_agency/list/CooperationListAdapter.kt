/*
 * Binds each CooperationBean to one row of item_cooperation_adapter through the CommonAdapter
 * base, which calls convert for every bound position. Each row shows the name, the title (empty
 * when null) and a tag taken from the resource type or the funds type.
 */
package com.evratix.thinksnsplus.modules.cooperation_agency.list

import android.content.Context
import android.view.View
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.cooperation_agency.CooperationBean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class CooperationListAdapter(context: Context, datas: List<CooperationBean>)
    : CommonAdapter<CooperationBean>(context, R.layout.item_cooperation_adapter, datas) {

    override fun convert(holder: ViewHolder, data: CooperationBean, position: Int) {
        holder.setText(R.id.tv_item_title, data.name)
        holder.setText(com.jingfu1.jingfuxinghuo.R.id.tv_des, data.title ?: "")
        holder.setVisible(R.id.tv_project_tag, View.VISIBLE)
        holder.setText(R.id.tv_project_tag, getProjectTag(data))
    }

    // Shows the resource type or the funds type, whichever one is set
    private fun getProjectTag(bean: CooperationBean): String {
        if (bean.res_type.isNullOrEmpty()) {
            return bean.funds_type ?: ""
        }
        if (bean.funds_type.isNullOrEmpty()) {
            return bean.res_type ?: ""
        }
        // Reached only when both res_type and funds_type are non-empty, so a bean with both types
        // set shows an empty tag.
        return ""
    }


}
