/*
 * Binds second-level project-type rows by title only, and sends a click to one of six creation
 * screens by matching the row name against string resources. Every row the fragment builds has id
 * 2, so the name is the only field that tells the rows apart. The resources are read when the
 * click happens, and the `when` takes the first branch that is equal. A name that matches none of
 * the branches does nothing. Clicks are throttled to one per second, so a fast repeat tap does not
 * open a second screen.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.erji_type

import android.content.Context
import com.jakewharton.rxbinding.view.RxView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.project.ProjectHomeTypesBean
import com.evratix.thinksnsplus.modules.project.create.chooset_ype.erji_type.binggou.CreateBinggouActivity
import com.evratix.thinksnsplus.modules.project.create.chooset_ype.erji_type.bulk_reduction.CreateBulkReductionActivity
import com.evratix.thinksnsplus.modules.project.create.chooset_ype.erji_type.convertible_bonds.CreateConvertBondsActivity
import com.evratix.thinksnsplus.modules.project.create.chooset_ype.erji_type.dingzeng.CreateDingzengActivity
import com.evratix.thinksnsplus.modules.project.create.chooset_ype.erji_type.pledge.CreatePledgeActivity
import com.evratix.thinksnsplus.modules.project.create.chooset_ype.erji_type.shell.CreateShellActivity
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import java.util.concurrent.TimeUnit

class ChooseErProjectTypeAdapter(context: Context, datas: MutableList<ProjectHomeTypesBean>) :
        CommonAdapter<ProjectHomeTypesBean>(context, R.layout.item_choose_erji_project_type, datas) {

    override fun convert(holder: ViewHolder, data: ProjectHomeTypesBean, position: Int) {
        holder.setText(R.id.tv_title, data.name)
        RxView.clicks(holder.convertView).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Matching works because ChooseErProjectTypeFragment builds each name from these same
            // resource ids. If a name were changed on only one side, that row would silently stop
            // opening anything.
            when (data.name) {
                holder.convertView.resources.getString(R.string.project_erji_type_bulk_reduction)
                -> // 减持项目
                    CreateBulkReductionActivity.start(holder.convertView.context)
                holder.convertView.resources.getString(R.string.project_erji_type_dingzeng)
                -> // 定增项目
                    CreateDingzengActivity.start(holder.convertView.context)
                holder.convertView.resources.getString(R.string.project_erji_type_ma)
                -> // 并购重组
                    CreateBinggouActivity.start(holder.convertView.context)
                holder.convertView.resources.getString(R.string.project_erji_type_pledge)
                -> // 质押融资项目
                    CreatePledgeActivity.start(holder.convertView.context)
                holder.convertView.resources.getString(R.string.project_erji_type_convertible_bonds)
                -> // 可转债项目
                    CreateConvertBondsActivity.start(holder.convertView.context)
                holder.convertView.resources.getString(R.string.project_erji_type_shell)
                -> // 壳资源
                    CreateShellActivity.start(holder.convertView.context)

            }
        }
    }

}
