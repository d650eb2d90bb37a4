/*
 * Binds each project-type row to a title and icon, and sends a click to the matching creation
 * screen by the row's numeric id. Clicks are throttled so that only the first tap in any
 * one-second window goes through. Ids come from ChooseProjectTypeFragment: id 1 opens
 * CreateYijiActivity, 2 opens the second-level type chooser, 3 opens the money form and 4 opens
 * the resource form.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype

import android.content.Context
import com.jakewharton.rxbinding.view.RxView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.conference.ConferenceActivityBean
import com.evratix.thinksnsplus.data.beans.project.ProjectHomeTypesBean
import com.evratix.thinksnsplus.modules.project.create.chooset_ype.erji_type.ChooseErjiProjectTypeActivity
import com.evratix.thinksnsplus.modules.project.create.chooset_ype.money_info.CreateMoneyInfoActivity
import com.evratix.thinksnsplus.modules.project.create.chooset_ype.resource_info.CreateSourceInfoActivity
import com.evratix.thinksnsplus.modules.project.create.chooset_ype.yiji.CreateYijiActivity
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import java.util.concurrent.TimeUnit

class ChooseProjectTypeAdapter(context: Context, datas: MutableList<ProjectHomeTypesBean>) : CommonAdapter<ProjectHomeTypesBean>(context, R.layout.item_choose_project_type, datas) {

    override fun convert(holder: ViewHolder, data: ProjectHomeTypesBean, position: Int) {
        holder.setText(R.id.tv_title, data.name)
        holder.setImageResource(R.id.iv_icon, data.iconRes)

        // throttleFirst lets the first click through and drops the rest for one second, so a quick
        // double tap starts only one activity.
        RxView.clicks(holder.convertView).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            ConferenceActivityBean().let {
                it.id = data.id
                // The `when` has no else branch, so an id outside 1 to 4 does nothing. The first
                // row the fragment adds has id 2, so tapping the top row opens
                // ChooseErjiProjectTypeActivity.
                when (data.id) {
                    1 ->// 一级项目
                        CreateYijiActivity.start(mContext)
                    2 ->// 二级
                        ChooseErjiProjectTypeActivity.start(mContext)
                    3 ->
                        CreateMoneyInfoActivity.start(mContext)
                    4 ->// 资源
                        CreateSourceInfoActivity.start(mContext)
                }
            }
        }
    }

}
