/*
 * Recycler adapter that writes each ProjectHomeTypesBean's name into the tv_title view of
 * item_choose_role. The fragment attaches the click listener when it creates the adapter.
 */
package com.evratix.thinksnsplus.modules.project.create.choose_role

import android.content.Context
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.project.ProjectHomeTypesBean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class ChooseRoleAdapter (context: Context, datas: List<ProjectHomeTypesBean>):CommonAdapter<ProjectHomeTypesBean>(context, R.layout.item_choose_role,datas){

    override fun convert(holder: ViewHolder, data: ProjectHomeTypesBean, position: Int) {
        holder.setText(R.id.tv_title,data.name)
    }
}
