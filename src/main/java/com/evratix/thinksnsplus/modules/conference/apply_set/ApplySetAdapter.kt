/*
 * Renders each ConferenceApplySetChooseBean as a titled chip in item_choose_industry, styled by
 * its choosed flag. The adapter only reads that flag; the fragment's click listeners change it and
 * then redraw.
 */
package com.evratix.thinksnsplus.modules.conference.apply_set

import android.content.Context
import android.support.v4.content.ContextCompat
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.conference.ConferenceApplySetChooseBean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class ApplySetAdapter( context: Context,  datas:List<ConferenceApplySetChooseBean>) :CommonAdapter<ConferenceApplySetChooseBean>(context, R.layout.item_choose_industry, datas){
    override fun convert(holder: ViewHolder, data: ConferenceApplySetChooseBean, i: Int) {
        val textView = holder.getTextView(R.id.tv_title)
        textView.text = data.name
        // Both branches set the text color and the background, so a recycled view never keeps the
        // previous item's look.
        if (data.choosed){
            textView.setTextColor(ContextCompat.getColor(mContext,R.color.white))
            textView.setBackgroundResource(R.drawable.bg_industry_choosed)
        }else{
            textView.setTextColor(ContextCompat.getColor(mContext,R.color.important_for_content))
            textView.setBackgroundResource(R.drawable.bg_industry_unchoosed)
        }
    }


}
