/*
 * Renders a chat message that carries a shared project as a card inside a chat row, and opens the
 * project's detail screen when the bubble is tapped. The project travels as JSON in the message's
 * "ts_features" string attribute, and both onSetUpView and the click handler parse it the same
 * way, first into TSEMFeatures and then into a ProjectBean. onFindViewById must assign the
 * lateinit TextView fields before bindProject runs. bindProject fills in the title, tag
 * visibility, status and view count, then clears the four description slots and refills them
 * through setDes, based on the project type and, for type 2, on field_1.
 */
package com.evratix.thinksnsplus.modules.chat.item

import android.content.Context
import android.support.v4.content.ContextCompat
import android.text.TextUtils
import android.view.View
import android.widget.BaseAdapter
import android.widget.TextView
import com.google.gson.Gson
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.bean.ChatUserInfoBean
import com.hyphenate.easeui.model.styles.EaseMessageListItemStyle
import com.hyphenate.easeui.widget.EaseChatMessageList
import com.hyphenate.easeui.widget.chatrow.EaseChatRow
import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.em.bean.TSEMFeatures
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.TimeUtils
import com.evratix.common.utils.log.LogUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.project.ProjectBean
import com.evratix.thinksnsplus.data.beans.project.endTime
import com.evratix.thinksnsplus.data.beans.project.isFine
import com.evratix.thinksnsplus.data.beans.project.isNew
import com.evratix.thinksnsplus.data.beans.project.isOneHand
import com.evratix.thinksnsplus.data.beans.project.projectName
import com.evratix.thinksnsplus.data.beans.project.startTime
import com.evratix.thinksnsplus.modules.project.detail.ProjectDetailActivity
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Adds no state beyond the view references below. message, context, inflater and bubbleLayout are
 * used without being declared here, so they come from ChatBaseRow or its parents.
 */
class ChatRowProject(context: Context?, message: EMMessage?, position: Int, adapter: BaseAdapter?, userInfoBean: ChatUserInfoBean?) : ChatBaseRow(context, message, position, adapter,userInfoBean) {

    private lateinit var projectTitleView:TextView// 标题
    private lateinit var newTagView:TextView// 新
    private lateinit var fineTagView:TextView//精
    private lateinit var oneHandTagView:TextView
    private lateinit var projectStatusView:TextView//项目状态
    private lateinit var lookCountView:TextView//浏览量

    /**
     * Four value and label pairs that are written only through setDes: each desN view holds a
     * value and the matching tip view holds its label.
     */
    private lateinit var desOneView:TextView
    private lateinit var desOneTipView:TextView//tip
    private lateinit var desTwoView:TextView
    private lateinit var desTwoTipView:TextView//tip
    private lateinit var desThreeView:TextView
    private lateinit var desThreeTipView:TextView//tip
    private lateinit var desFourView:TextView
    private lateinit var desFourTipView:TextView//tip

    /**
     * Each lookup is cast to TextView, so an id missing from the inflated layout makes
     * findViewById return null and the cast throw. The layout must therefore contain every id
     * listed here.
     */
    override fun onFindViewById() {
        super.onFindViewById()
        projectTitleView=findViewById<View>(R.id.tv_project_title) as TextView
        newTagView=findViewById<View>(R.id.tv_tag_new) as TextView
        fineTagView=findViewById<View>(R.id.tv_tag_fine) as TextView
        oneHandTagView=findViewById<View>(R.id.tv_tag_one_hand) as TextView
        projectStatusView=findViewById<View>(R.id.tv_project_status) as TextView
        lookCountView=findViewById<View>(R.id.tv_look_count) as TextView
        desOneView=findViewById<View>(R.id.tv_des1) as TextView
        desOneTipView=findViewById<View>(R.id.tv_des1_tip) as TextView
        desTwoView=findViewById<View>(R.id.tv_des2) as TextView
        desTwoTipView=findViewById<View>(R.id.tv_des2_tip) as TextView
        desThreeView=findViewById<View>(R.id.tv_des3) as TextView
        desThreeTipView=findViewById<View>(R.id.tv_des3_tip) as TextView
        desFourView=findViewById<View>(R.id.tv_des4) as TextView
        desFourTipView=findViewById<View>(R.id.tv_des4_tip) as TextView
    }

    /**
     * Inflates item_chat_project for both message directions, with this row as the parent, so the
     * lookups in onFindViewById find the views on the row itself.
     */
    override fun onInflateView() {
        inflater.inflate(
                if (message.direct() == EMMessage.Direct.SEND) R.layout.item_chat_project else R.layout
                .item_chat_project, this)
    }

    override fun onSetUpView() {
        super.onSetUpView();
        // A missing attribute falls back to an empty string, which the check below treats as no
        // project, so the card stays unbound.
        val customData= message.getStringAttribute(
                "ts_features",
                "")
        LogUtils.e("customData："+customData)
        if(!TextUtils.isEmpty(customData)){
            val tsEMFeatures= Gson().fromJson(customData, TSEMFeatures::class.java)
            // Serializing projectBean back to JSON and parsing it as ProjectBean turns whatever
            // form TSEMFeatures holds it in into the concrete bean. A null projectBean becomes the
            // JSON literal null, which Gson parses back to null, hence the null check below.
            val jsonElement = Gson().toJson(tsEMFeatures.projectBean)
            val project=Gson().fromJson(jsonElement, ProjectBean::class.java)
            if (project!=null){
                bindProject(project)
            }
        }

    }

    /**
     * Must run after onFindViewById, because every view it touches is a lateinit field that is
     * assigned there.
     */
    private fun bindProject(bean: ProjectBean){
        projectTitleView.text=bean.projectName()

        newTagView.visibility = if (bean.isNew()) View.VISIBLE else View.GONE
        fineTagView.visibility = if (bean.isFine()) View.VISIBLE else View.GONE
        oneHandTagView.visibility = if (bean.isOneHand()) View.VISIBLE else View.GONE

        setProjectStatus(bean)
        lookCountView.text=context.getString(R.string.project_detial_view_count_format, ConvertUtils.numberConvert(bean.views_count))
        // Blanks all eight description views first, so a type that matches no branch below shows
        // empty slots instead of text from an earlier bind.
        setDes("","","","","","","","")
        // bean.type chooses which entries of bean.fields fill the four slots and which string
        // resources label them. Types other than 1 to 4 keep the cleared slots.
        when(bean.type){
            1->{
                setDes(
                        bean.fields.field_7?:"",context.getString(R.string.financing_num),
                        bean.fields.field_8?:"",context.getString(R.string.touqian_guzhi),
                        bean.fields.field_9?:"",context.getString(R.string.bet_repo),
                        bean.fields.field_10?:"",context.getString(R.string.ipo_apply_time))

            }
            2->{
                // Listing projects are further split by field_1, which selects which four fields
                // and labels are shown. A null field_1, or a value outside 1 to 6, matches no
                // branch, so the description rows stay empty for this row.
                when(bean.fields.field_1?.toInt()){
                    1->{
                        setDes(
                                bean.fields.field_7?:"",context.getString(R.string.reduction_stock),
                                bean.fields.field_6?:"",context.getString(R.string.reduction_money),
                                bean.fields.field_8?:"",context.getString(R.string.reduction_ratio),
                                bean.fields.field_10?:"",context.getString(R.string.reducer_status))
                    }
                    2->{
                        setDes(
                                bean.fields.field_6?:"",context.getString(R.string.dingzeng_money),
                                bean.fields.field_7?:"",context.getString(R.string.dingzeng_stock),
                                bean.fields.field_9?:"",context.getString(R.string.send_type),
                                bean.fields.field_10?:"",context.getString(R.string.lock_time))

                    }
                    3->{
                        setDes(
                                bean.fields.field_4?:"",context.getString(R.string.belong_industry),
                                bean.fields.field_5?:"",context.getString(R.string.suozai_area),
                                bean.fields.field_8?:"",context.getString(R.string.binggou_type),
                                bean.fields.field_6?:"",context.getString(R.string.investment_money))
                    }
                    4->{
                        setDes(
                                bean.fields.field_7?:"",context.getString(R.string.face_all_money),
                                bean.fields.field_9?:"",context.getString(R.string.conversion_premium_rate),
                                bean.fields.field_10?:"",context.getString(R.string.positive_stock_price),
                                bean.fields.field_11?:"",context.getString(R.string.convert_stock_price))

                    }
                    5->{
                        setDes(
                                bean.fields.field_6?:"",context.getString(R.string.pledge_stock_num),
                                bean.fields.field_8?:"",context.getString(R.string.pledge_percent2),
                                bean.fields.field_11?:"",context.getString(R.string.pledge_term_mouth),
                                bean.fields.field_10?:"",context.getString(R.string.pledge_interest_rate))

                    }
                    6->{
                        setDes(
                                bean.fields.field_5?:"",context.getString(R.string.belong_industry),
                                bean.fields.field_6?:"",context.getString(R.string.current_market_value),
                                bean.fields.field_11?:"",context.getString(R.string.large_give_up_ratio2),
                                bean.fields.field_12?:"",context.getString(R.string.quote_valuation))

                    }
                }
            }
            3-> {
                // 多个关注领域时只显示第一个
                val focusAreas = bean.fields.field_7?:""
                // The !! is only reached when focusAreas contains a comma, which means field_7 is
                // non-null. For example, "A,B,C" shows "A", while a value with no comma is shown
                // whole.
                val firstFocusArea = if (focusAreas.contains(",")) bean.fields.field_7!!.split(",").get(0) else bean.fields.field_7?:""
                setDes(
                        bean.fields.field_6?:"",context.getString(R.string.transaction_scale_zijin),
                        bean.fields.field_4?:"",context.getString(R.string.suozai_area),
                        firstFocusArea,context.getString(R.string.focus_area),
                        bean.fields.field_8?:"",context.getString(R.string.project_crycle))

            }
            4->{
                // 超过五项时只显示前五项
                val resourceTypes =  bean.fields.field_3?:""
                val shownResourceTypes = if (resourceTypes.contains(",")){
                    val resourceTypeList=bean.fields.field_3!!.split(",")
                    // A list longer than five is cut to its first five entries, joined again with
                    // commas. For example, "a,b,c,d,e,f" shows "a,b,c,d,e", while exactly five
                    // entries, such as "a,b,c,d,e", are shown unchanged as field_3.
                    if (resourceTypeList.size>5) resourceTypeList.get(0)+","+resourceTypeList.get(1)+","+resourceTypeList.get(2)+","+resourceTypeList.get(3)+","+resourceTypeList.get(4) else bean.fields.field_3
                }else{
                    bean.fields.field_3?:""
                }
                // 多个时只显示第一个
                val area = bean.fields.field_7?:""
                // Same first-entry rule as for type 3: "East,West" shows "East".
                val marea = if (area.contains(",")) bean.fields.field_7!!.split(",").get(0) else bean.fields.field_7?:""
                setDes(
                        shownResourceTypes,context.getString(R.string.source_type),
                        marea,context.getString(R.string.focus_area),
                        bean.fields.field_4?:"",context.getString(R.string.suozai_area),
                        bean.fields.field_8?:"",context.getString(R.string.project_crycle))
            }
        }

    }

    override fun setUpView(message: EMMessage, position: Int, itemClickListener: EaseChatMessageList.MessageListItemClickListener, itemActionCallback: EaseChatRow.EaseChatRowActionCallback, itemStyle: EaseMessageListItemStyle) {
        super.setUpView(message, position, itemClickListener, itemActionCallback, itemStyle)
        // Each call to setUpView subscribes to clicks on the bubble. throttleFirst passes the
        // first click and drops any others within one second, so a quick double tap opens the
        // detail screen only once.
        RxView.clicks(bubbleLayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe({
                    // The attribute is parsed again at click time rather than reusing the bean
                    // bound in onSetUpView, so the screen receives a ProjectBean built from the
                    // message as it is when tapped.
                    val customData= message.getStringAttribute(
                            "ts_features",
                            "")
                    if(!TextUtils.isEmpty(customData)){
                        val tsEMFeatures= Gson().fromJson(customData, TSEMFeatures::class.java)
                        val jsonElement = Gson().toJson(tsEMFeatures.projectBean)
                        val project=Gson().fromJson(jsonElement, ProjectBean::class.java)
                        // The detail screen fetches the project anew and offers no chat, since
                        // it is opened from one.
                        ProjectDetailActivity.startWithNoChat(context, project, isNeedRefreshItem = true, noChat = true)
                    }

                },{
                    // Errors from the click stream are only printed, and nothing is shown to the
                    // user.
                    it.printStackTrace()
                })
    }

    /**
     * Chooses one of three status labels by comparing the project dates with today. Only a
     * timeCompare2 result of exactly 1 changes the outcome.
     */
    private fun setProjectStatus(mProjectBean: ProjectBean) {
        // Both dates must be non-empty for any comparison. If either is empty, control skips to
        // the in-progress label at the end of the method.
        if (mProjectBean.startTime().isNotEmpty()&&mProjectBean.endTime().isNotEmpty()) {
            val currentTime = mProjectBean.startTime()
            val endTime = mProjectBean.endTime()
            // Today is formatted with TimeUtils.getYearMonthDay1 so that timeCompare2 compares it
            // in the same form as the stored start and end strings.
            val yyyyMMdd = TimeUtils.getYearMonthDay1(Date())
            // timeCompare2(start, today) returning 1 selects the not-started label. Otherwise
            // timeCompare2(today, end) returning 1 selects the finished label, and any other pair
            // of results leaves the project in progress.
            if (TimeUtils.timeCompare2(currentTime, yyyyMMdd) == 1) {
                projectStatusView.setTextColor(ContextCompat.getColor(context, R.color.serving_detail_tip))
                projectStatusView.text="未开始"
            } else if (TimeUtils.timeCompare2(currentTime, yyyyMMdd) == 1 || TimeUtils.timeCompare2(yyyyMMdd, endTime) == 1) {
                 if (TimeUtils.timeCompare2(yyyyMMdd, endTime) == 1) {
                    projectStatusView.setTextColor(ContextCompat.getColor(context, R.color.serving_detail_tip))
                     projectStatusView.text="已完结"
                 }
            } else {
                projectStatusView.setTextColor(ContextCompat.getColor(context, R.color.project_tag_one_hand_color))
                projectStatusView.text="进行中"
            }
            // Returning here stops the fallback below from overwriting the status set in the
            // branches above.
            return
        }
        projectStatusView.setTextColor(ContextCompat.getColor(context, R.color.project_tag_one_hand_color))
        projectStatusView.text="进行中"
    }



    /**
     * Takes a value followed by its label for each of the four slots, in display order. Calling it
     * with eight empty strings blanks the whole description area.
     */
    private fun setDes(des1:String?,des1Tip:String,des2:String,des2Tip:String,des3:String,des3Tip:String,des4:String,des4Tip:String){
        desOneView.text=des1
        desOneTipView.text=des1Tip
        desTwoView.text=des2
        desTwoTipView.text=des2Tip
        desThreeView.text=des3
        desThreeTipView.text=des3Tip
        desFourView.text=des4
        desFourTipView.text=des4Tip
    }
}
