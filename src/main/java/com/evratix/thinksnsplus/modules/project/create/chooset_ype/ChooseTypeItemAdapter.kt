/*
 * Renders a list of strings as selectable tags. The current selection is asked from
 * ChoosedDataView each time a row binds, and the matching row is drawn filled in white text. The
 * layout root must be a TextView, because convert casts itemView to one.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype

import android.content.Context
import android.support.v4.content.ContextCompat
import android.widget.TextView
import com.evratix.thinksnsplus.R
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class ChooseTypeItemAdapter(context: Context, datas: MutableList<String>, choosed: ChoosedDataView) : CommonAdapter<String>(context, R.layout.item_base_type, datas) {

    /**
     * This is a var, so the selection source can be swapped. Rows pick up the change only on their
     * next bind.
     */
    var choosedDataView: ChoosedDataView = choosed

    override fun convert(holder: ViewHolder, data: String, position: Int) {
        val view = holder.itemView as TextView
        view.text = data
        // Uses string equality, so a null selection matches no row and every row with a duplicate
        // equal string is highlighted.
        if (choosedDataView.chooseData() == data) {
            view.setBackgroundResource(R.drawable.shape_base_type_choosed)
            view.setTextColor(ContextCompat.getColor(view.context, R.color.white))
        } else {
            view.setBackgroundResource(R.drawable.shape_base_type_unchoosed)
            view.setTextColor(ContextCompat.getColor(view.context, R.color.colorW2))
        }
    }

    interface ChoosedDataView {
        fun chooseData(): String?
    }

}
