/*
 * Draws each ServingBean row from the item_project_company layout. It sets the title, the company
 * name and the industry, then loads the cover image from the bean's cover URL, which may be null.
 */
package com.evratix.thinksnsplus.modules.company

import android.content.Context
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.serving.ServingBean
import com.evratix.thinksnsplus.utils.ImageUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class CompanyListAdapter(context: Context, datas:  MutableList<ServingBean>) : CommonAdapter<ServingBean>(context, R.layout.item_project_company, datas) {
    override fun convert(holder: ViewHolder, data: ServingBean, position: Int) {


        holder.getTextView(R.id.tv_title).apply {
            text= data.title
        }

        holder.setText(R.id.tv_des,data.company)
        holder.setText(R.id.tv_type,data.industry)

        ImageUtils.loadImageDefault(holder.getImageViwe(R.id.iv_cover) , data.cover?.url)

    }
}
