/*
 * Binds ProjectBean items into item_project_adapter rows of a RecyclerView list through
 * CommonAdapter. Each bind sets the title and toggles four status tags. It can also show a
 * category tag from buildTagText, and it shows a detail line from formatDetail. ColorPhrase colors
 * that detail line, with text inside angle brackets in one color and the rest in another. Both
 * helpers pick their text from bean.type and, for type 2, from fields.field_1, and they return an
 * empty string when fields is null or no case matches.
 */
package com.evratix.thinksnsplus.modules.project.list

import android.content.Context
import android.support.v4.content.ContextCompat
import android.view.View

import com.evratix.common.utils.ColorPhrase
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.project.ProjectBean
import com.evratix.thinksnsplus.data.beans.project.isFine
import com.evratix.thinksnsplus.data.beans.project.isNew
import com.evratix.thinksnsplus.data.beans.project.isOneHand
import com.evratix.thinksnsplus.data.beans.project.projectName
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class ProjectListAdapter(context: Context, datas: MutableList<ProjectBean>) : CommonAdapter<ProjectBean>(context, R.layout.item_project_adapter, datas) {

    /**
     * Read on every bind, so changing it only affects rows bound afterwards; rows already on
     * screen keep their old tag state until they are rebound.
     */
    var tagVisible = true

    /**
     * Builds the detail line with "<" and ">" around the values to highlight; for example, type 1
     * with field_7 "3" and field_8 "20" gives a line where only 3 and 20 get the highlight color.
     */
    private fun formatDetail(bean: ProjectBean): String {
        val fields = bean.fields
        if (fields == null) {
            return ""
        }
        val type = bean.type
        var formatType: String? = null
        when (type) {
            1 -> formatType = "融资规模 ：<" + fields.field_7 + ">亿元    本轮估值：<" + fields.field_8 + ">亿元"
            // A null field_1 falls to the empty else branch, which leaves formatType null and the
            // result "".
            2 -> when (fields.field_1?.toInt()) {
                2 -> {
                    // Strips the month suffix from field_10 before the format adds its own, so the
                    // unit is not printed twice; a null field_10 becomes "".
                    val lockDate = fields.field_10?.replace("个月", "") ?: ""
                    formatType = "定增金额 ：<" + fields.field_6 + ">亿元    锁定期：<" + lockDate + ">个月"
                }
                1 -> formatType = "转让股数：<" + fields.field_7 + ">万股    拟折价率：<" + fields.field_8 + "%>"
                3 -> formatType = "所属行业 ：" + fields.field_4 + "    并购方式：" + fields.field_8
                4 -> formatType = "面值总额 ：<" + fields.field_7 + ">亿元    转股溢价率：<" + fields.field_9 + "%>"
                5 -> formatType = "质押折扣率 ：<" + fields.field_8 + "%>    利率：<" + fields.field_10 + "%>"
                6 -> formatType = "板块 ：" + fields.field_4 + "    行业：" + fields.field_5 + "    公司市值：<" + fields.field_6 + ">亿"
                else -> {
                }
            }
            3 -> formatType = "金额 ：<" + fields.field_6 + ">万元    "
            // Type 4 shows field_5 as it is, with no highlighted segments; a null field_5 becomes
            // "" at the return.
            4 -> formatType = fields.field_5
        }
        return formatType ?: ""
    }

    override fun convert(holder: ViewHolder, data: ProjectBean, position: Int) {
        holder.setText(R.id.tv_item_title, data.projectName())
        // Each tag is set to VISIBLE or GONE every time because holders are recycled and would
        // otherwise keep the previous item's tag state.
        holder.setVisible(R.id.tv_tag_top, if (data.topped) View.VISIBLE else View.GONE)
        holder.setVisible(R.id.tv_tag_new, if (data.isNew()) View.VISIBLE else View.GONE)
        holder.setVisible(R.id.tv_tag_fine, if (data.isFine()) View.VISIBLE else View.GONE)
        holder.setVisible(R.id.tv_tag_one_hand, if (data.isOneHand()) View.VISIBLE else View.GONE)

        if (tagVisible) {
            holder.setVisible(R.id.tv_project_tag, View.VISIBLE)
            holder.setText(R.id.tv_project_tag, buildTagText(data))
        } else {
            holder.setVisible(R.id.tv_project_tag, View.GONE)
        }


        // The "<>" separator marks where highlighted segments open and close, matching the markers
        // that formatDetail puts into its text.
        holder.setText(R.id.tv_item_zhuanrang_format, ColorPhrase.from(formatDetail(data)).withSeparator("<>") // 设置分隔符
                .innerColor(ContextCompat.getColor(mContext, R.color.project_tag_fine_color))
                .outerColor(ContextCompat.getColor(mContext, R.color.project_item_des))
                .format())

    }

    // 构建类型标签
    private fun buildTagText(bean: ProjectBean): String {
        val fields = bean.fields
        var type = ""
        if (fields == null) {
            return ""
        }
        // Type 2 returns a string resource chosen by field_1, or the empty resource for any other
        // or null field_1; other types use field_3 directly, and only types 3 and 4 are cut to
        // five items.
        if (bean.type == 2) {// 二级市场 类型细分
            when (fields.field_1?.toInt()) {
                1 -> type = mContext.getString(R.string.project_erji_type_bulk_reduction)
                2 -> type = mContext.getString(R.string.project_erji_type_dingzeng)
                3 -> type = mContext.getString(R.string.project_erji_type_ma)
                4 -> type = mContext.getString(R.string.project_erji_type_convertible_bonds)
                5 -> type = mContext.getString(R.string.project_erji_type_pledge)
                6 -> type = mContext.getString(R.string.project_erji_type_shell)
                else -> type = mContext.getString(R.string.empty)
            }
            return type
        } else if (bean.type == 3 || bean.type == 4) {
            // Types 3 and 4 expect field_3 to be present; a null value gives "".
            return truncateFields(fields.field_3 ?: type)
        }
        return fields.field_3 ?: type
    }

    // 逗号分隔的内容超过五项时只保留前五项
    private fun truncateFields(value: String): String {
        // For example, "a,b,c,d,e,f" becomes "a,b,c,d,e"; a value with five or fewer items, or
        // with no comma, is returned unchanged.
        var value = value
        if (value.contains(",")) {
            val valueArr = value.split(",")
            if (valueArr.size > 5) {
                value = valueArr[0] + "," + valueArr[1] + "," + valueArr[2] + "," + valueArr[3] + "," + valueArr[4]
            }

        }
        return value
    }
}
