/*
 * Binds each ProjectHomeTypesBean row to the type-choice layout by setting its title and icon. A
 * tap on a row opens CreateConferenceActivity with a fresh ConferenceActivityBean whose type is
 * copied from that row. The adapter keeps no state of its own beyond the list handed to
 * CommonAdapter.
 */
package com.evratix.thinksnsplus.modules.conference.create.choose_type

import android.content.Context
import com.jakewharton.rxbinding.view.RxView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.conference.ConferenceActivityBean
import com.evratix.thinksnsplus.data.beans.project.ProjectHomeTypesBean
import com.evratix.thinksnsplus.modules.conference.create.CreateConferenceActivity
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import java.util.concurrent.TimeUnit

class ChooseConferenceTypeAdapter(context: Context, datas: List<ProjectHomeTypesBean>) :
        CommonAdapter<ProjectHomeTypesBean>(context, R.layout.item_choose_conference_type, datas) {
    override fun convert(holder: ViewHolder, data: ProjectHomeTypesBean, position: Int) {
        holder.setText(R.id.tv_title, data.name)
        holder.setImageResource(R.id.iv_icon, data.iconRes)
        // throttleFirst lets the first click through and drops any further clicks in the next
        // second, so a quick double tap starts only one create screen.
        RxView.clicks(holder.convertView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // The new bean carries only the chosen type; every other field is left at its
                    // default for the create screen to fill in.
                    val bean = ConferenceActivityBean()
                    bean.type = data.type
                    CreateConferenceActivity.start(holder.convertView.context, bean)
                }
    }
}
