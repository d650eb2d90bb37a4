/*
 * Grid adapter for investment preference tags, reusing the channel chooser layout and binding. A
 * delete icon is shown only when showDelete is true, which marks the list of tags the user has
 * already chosen.
 */
package com.evratix.thinksnsplus.modules.investment_bias

import android.content.Context
import android.view.View
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.InvestmentBiasBean
import com.evratix.thinksnsplus.modules.infomation.edit_category.BaseChannelChooseAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class InvestmentBiasAdapter(context: Context, datas: List<InvestmentBiasBean>, val showDelete: Boolean = false)
    : BaseChannelChooseAdapter<InvestmentBiasBean>(context, R.layout.item_info_categorys, datas) {

    override fun convert(holder: ViewHolder, item: InvestmentBiasBean, position: Int) {
        // The name is copied into parentName before the base binding runs, so the bean itself is
        // changed each time it is bound.
        item.parentName = item.name
        super.convert(holder, item, position)
        holder.setVisible(R.id.iv_delete, if(showDelete) View.VISIBLE else View.GONE)
    }
}
