/*
 * Binds each CompanyPropertyBean to an item_choose_company row, showing its name and a chosen or
 * not-chosen icon.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.company_property.choose

import android.content.Context
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.CompanyPropertyBean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * @Describe 选择公司属性-适配器
 */
class ChooseCompanyPropertyAdapter(
        context: Context,
        datas: MutableList<CompanyPropertyBean>,
        var view: ChooseCompanyPropertyContract.View) : CommonAdapter<CompanyPropertyBean>(context, R.layout.item_choose_company, datas) {

    override fun convert(holder: ViewHolder, data: CompanyPropertyBean, position: Int) {
        // The icon comes from asking the view whether its chosen name list contains this item's
        // name. Marks therefore follow that list whenever rows are bound again, and items with
        // equal names show the same state.
        holder.setImageResource(R.id.iv_chhoose, if (view.getChoosedData().contains(data.name)) R.mipmap.choose_on else R.mipmap.choose)
        holder.setText(R.id.tv_name, data.name)
    }
}
