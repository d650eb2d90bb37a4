/*
 * Binds each ServingBean to one item_serving row for a RecyclerView. The CommonAdapter base calls
 * convert for every bound position, which fills the title, sponsor line, industry, an optional tag
 * and the cover image.
 */
package com.evratix.thinksnsplus.modules.serving.list

import android.content.Context
import android.view.View
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.serving.ServingBean
import com.evratix.thinksnsplus.utils.ImageUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class ServingListAdapter(context: Context, datas: MutableList<ServingBean>) :
        CommonAdapter<ServingBean>(context, R.layout.item_serving, datas) {
    override fun convert(holder: ViewHolder, data: ServingBean, position: Int) {
        holder.getTextView(R.id.tv_title).text = data.title
        // The sponsor line is the sponsor_fmart string resource formatted with the bean's company.
        holder.setText(R.id.tv_des, holder.convertView.resources.getString(R.string.sponsor_fmart, data.company))
        holder.setText(R.id.tv_type, data.industry)
        // The tag shows only for values above zero.
        holder.setVisible(R.id.tv_tag_fine, if (data.is_essence > 0) View.VISIBLE else View.GONE)

        val imagev = holder.getImageViwe(R.id.iv_imag)
        // When cover is null, the safe call hands a null url to ImageUtils.loadImageDefault.
        ImageUtils.loadImageDefault(imagev, data.cover?.url)
    }
}
