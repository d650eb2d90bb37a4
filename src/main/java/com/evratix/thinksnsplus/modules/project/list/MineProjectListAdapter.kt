/*
 * RecyclerView adapter that binds MineProject rows into item_project_adapter. Each row shows the
 * project name, its new, fine and one-hand flags, an optional category tag and a description line.
 * The description is built as text in which values are wrapped in <>. ColorPhrase, split on "<>",
 * paints those values with the tag color and the rest with the description color. Both the
 * description and the tag depend on bean.type, and for type 2 also on the subtype held in
 * fields.field_1.
 */
package com.evratix.thinksnsplus.modules.project.list

import android.content.Context
import android.support.v4.content.ContextCompat
import android.view.View
import com.evratix.common.utils.ColorPhrase
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.project.MineProject
import com.evratix.thinksnsplus.data.beans.project.ProjectBean
import com.evratix.thinksnsplus.data.beans.project.isFine
import com.evratix.thinksnsplus.data.beans.project.isNew
import com.evratix.thinksnsplus.data.beans.project.isOneHand
import com.evratix.thinksnsplus.data.beans.project.projectName
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class MineProjectListAdapter(context: Context, datas: MutableList<MineProject> ) : CommonAdapter<MineProject>(context, R.layout.item_project_adapter, datas) {

    /**
     * When false, the category tag is hidden; the change reaches only rows bound after it, so
     * visible rows need a rebind.
     */
    var showTag = true
    override fun convert(holder: ViewHolder, data: MineProject, position: Int) {
        holder.setText(R.id.tv_item_title, data.projects.projectName())
        holder.setVisible(R.id.tv_tag_new, if (data.projects.isNew()) View.VISIBLE else View.GONE)
        holder.setVisible(R.id.tv_tag_fine, if (data.projects.isFine()) View.VISIBLE else View.GONE)
        holder.setVisible(R.id.tv_tag_one_hand, if (data.projects.isOneHand()) View.VISIBLE else View.GONE)
        // Visibility is set in both branches because holders are recycled; otherwise a reused row
        // could keep the previous row's tag state.
        if (showTag) {
            holder.setVisible(R.id.tv_project_tag,View.VISIBLE)
            holder.setText(R.id.tv_project_tag, getTagText(data.projects))
        }else
            holder.setVisible(R.id.tv_project_tag,View.GONE)
        holder.setText(R.id.tv_item_zhuanrang_format, ColorPhrase.from(buildDescription(data.projects)).withSeparator("<>")
                .innerColor(ContextCompat.getColor(mContext, R.color.project_tag_fine_color))
                .outerColor(ContextCompat.getColor(mContext, R.color.project_item_des)).format())

    }

    /**
     * fields is force-unwrapped for types 1 to 4, so a null fields throws NullPointerException
     * there; other types give "". For example, type 1 with field_7 = 5 and field_8 = 20 yields
     * "<5>" and "<20>" in the highlight color.
     */
    private fun buildDescription(bean: ProjectBean): String {

        return  when(bean.type) {
                1 -> {
                    "融资规模 ：<${bean.fields!!.field_7}>亿元    本轮估值：<${bean.fields!!.field_8}>亿元"
                }
                2-> {
                    // A null field_1 makes the subject null, which lands in the else branch and
                    // yields "".
                    when(bean.fields!!.field_1?.toInt()){
                        1 -> {
                            "转让股数：<${bean.fields!!.field_7}>万股    拟折价率：<${bean.fields!!.field_8}%>"
                        }
                        2 -> {
                            "定增金额 ：<${bean.fields!!.field_6}>亿元    锁定期：<${
                                bean.fields!!.field_10?.replace("个月", "") ?: ""
                            }>个月"
                        }
                        3 -> {
                            "所属行业 ：" + bean.fields!!.field_4 + "    并购方式：" +  bean.fields!!.field_8
                        }
                        4 -> {
                            "面值总额 ：<${bean.fields!!.field_7}>亿元    转股溢价率：<${bean.fields!!.field_9}%>"
                        }
                        5 -> {
                            "质押折扣率 ：<${bean.fields!!.field_8}%>    利率：<${bean.fields!!.field_10}%>"
                        }
                        6 -> {
                            "板块 ：" + bean.fields!!.field_4 + "    行业：" + bean.fields!!.field_5 + "    公司市值：<${bean.fields!!.field_6}>亿"
                        }
                        else ->{
                            ""
                        }
                    }
                }
                3 -> {
                    "金额 ：<${bean.fields!!.field_6}>亿元    "
                }
                4 -> {
                    // field_5 is shown raw with no markers, so the whole line takes the outer
                    // color.
                    bean.fields!!.field_5 ?: ""
                }
                else -> {
                    ""
                }
        }

    }
    /**
     * Type 2 maps its subtype to a string resource, and an unknown or null subtype gives
     * R.string.empty. Any other type shows field_3 or "", with fields still force-unwrapped.
     */
    private fun getTagText(bean: ProjectBean): String {
        return if (bean.type == 2 )
                mContext.getString(when (bean.fields!!.field_1?.toInt()) {
                    1 -> {
                        R.string.project_erji_type_bulk_reduction
                    }
                    2 -> {
                        R.string.project_erji_type_dingzeng
                    }
                    3 -> {
                        R.string.project_erji_type_ma
                    }
                    4 -> {
                        R.string.project_erji_type_convertible_bonds
                    }
                    5 -> {
                        R.string.project_erji_type_pledge
                    }
                    6 -> {
                        R.string.project_erji_type_shell
                    }
                    else -> {
                        R.string.empty
                    }
                })
        else bean.fields!!.field_3 ?: ""
    }
}
