/*
 * Renders each industry as a text chip whose colors and background show whether it is currently
 * selected, asking the view for the selection on every bind. multiChoice decides which view getter
 * is consulted: the list from getChoosedIndustrys or the single bean from getChoosedIndustry.
 * Matching is by name rather than by object identity, so two beans with the same name both appear
 * selected.
 */
package com.evratix.thinksnsplus.modules.conference.industry

import android.content.Context
import android.support.v4.content.ContextCompat
import android.widget.TextView

import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.conference.ConferenceIndustryBean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class IndustoryAdapter(context: Context, datas: List<ConferenceIndustryBean>, val view: IndustryListContract.View) :
        CommonAdapter<ConferenceIndustryBean>(context, R.layout.item_choose_industry, datas) {
    /**
     * Set from outside the adapter; a change only affects rows bound afterwards, so rows already
     * on screen need rebinding to reflect it.
     */
    internal var multiChoice: Boolean = false

    override fun convert(holder: ViewHolder, data: ConferenceIndustryBean, position: Int) {
        val textView = holder.getTextView(R.id.tv_title)
        textView.text = data.name
        // Names longer than five characters drop from 15 to 12 sp so they fit the chip; a
        // six-character name gets 12, a five-character one keeps 15.
        textView.textSize = (if (data.name.length > 5) 12 else 15).toFloat()
        if (multiChoice) {
            val choosedIndustrys = view.getChoosedIndustrys()
            var isChoosed = false
            for (bean in choosedIndustrys) {
                if (bean != null && bean.name == data.name) {
                    isChoosed = true
                    break
                }
            }
            if (isChoosed) {
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                textView.setBackgroundResource(R.drawable.bg_industry_choosed)
            } else {
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.important_for_content))
                textView.setBackgroundResource(R.drawable.bg_industry_unchoosed)
            }
        } else {
            val choosedIndustry = view.getChoosedIndustry()
            if (choosedIndustry != null && choosedIndustry.name == data.name) {
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                textView.setBackgroundResource(R.drawable.bg_industry_choosed)
            } else {
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.important_for_content))
                textView.setBackgroundResource(R.drawable.bg_industry_unchoosed)
            }
        }
    }
}
