/*
 * Shows one project's detail page. initView reads the ProjectBean and the need-request and no-chat
 * flags from the arguments. initData then renders the bean at once, unless a request was asked
 * for, and always has the presenter fetch the project again by id. getProjectDataSuccess swaps in
 * the fetched bean and reruns refreshProjectView, which fills the header, the key-value list, the
 * four highlight slots, the publisher row and the description blocks; each of these is picked by
 * the project's type and, for type 2, by a subtype in field_1. The held projectBean is the state
 * that every click handler and redraw reads, and scrolling recolours the custom title bar once the
 * top card slides under it.
 */
package com.evratix.thinksnsplus.modules.project.detail

import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v4.widget.NestedScrollView
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.RelativeLayout

import com.google.gson.Gson
import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.em.bean.TSEMFeatures
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.TimeUtils
import com.evratix.common.utils.UIUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.project.ProjectBean
import com.evratix.thinksnsplus.data.beans.project.ProjectDetailItemBean
import com.evratix.thinksnsplus.data.beans.project.endTime
import com.evratix.thinksnsplus.data.beans.project.getRole
import com.evratix.thinksnsplus.data.beans.project.isFine
import com.evratix.thinksnsplus.data.beans.project.isNew
import com.evratix.thinksnsplus.data.beans.project.isOneHand
import com.evratix.thinksnsplus.data.beans.project.projectName
import com.evratix.thinksnsplus.data.beans.project.startTime
import com.evratix.thinksnsplus.modules.chat.ChatActivity
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment
import com.evratix.thinksnsplus.utils.ImageUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import kotlinx.android.synthetic.main.fragment_project_detail.*

import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Presenter-driven view for a single project, with a hand-built title bar in place of the base
 * toolbar, which is switched off further down.
 */
class ProjectDetailFragment : TSFragment<ProjectDetailContract.Presenter>(),
    ProjectDetailContract.View {
    /**
     * The project being shown. It is set from the arguments in initView and replaced by each
     * successful fetch. Every handler reads this field when it fires, not a copy taken at bind
     * time, so a click after a refresh acts on the refreshed data.
     */
    private lateinit var projectBean: ProjectBean
    /**
     * When true, initData skips the first render from the passed-in bean and waits for the fetched
     * one.
     */
    private var needRequest: Boolean = false
    /**
     * When true, the apply button is disabled on each refresh, so the visitor cannot start a chat
     * from this page.
     */
    private var noChat: Boolean = false
    /**
     * Screen y, in pixels, below which the top card counts as tucked under the title bar. It is
     * set once in initView.
     */
    private var topOffset = 0
    /**
     * True while the title bar has its white background. The icon and title painters read it to
     * pick dark or light tints, so it must be set before they run.
     */
    private var darkTitle = false
    /**
     * Adapter for the key-value list. It is created in initAdapter and must exist before
     * buildBasicItems calls notifyDataSetChanged.
     */
    private lateinit var adapter: CommonAdapter<ProjectDetailItemBean>
    /**
     * The adapter is given this same list object, so buildBasicItems refills it in place rather
     * than replacing it, and the adapter sees the new rows after the notify call.
     */
    private val detailItems = ArrayList<ProjectDetailItemBean>()

    /**
     * The passed data is ignored. The icon is redrawn from projectBean.favorited, so it only
     * changes if that flag on the held bean has already been updated.
     */
    override fun favoriteResult(data: ProjectBean) {
        // 收藏结果
        updateCollectIcon()
    }

    /**
     * Replaces the whole bean before redrawing, so fields that are missing from the response show
     * their placeholders instead of keeping the old values.
     */
    override fun getProjectDataSuccess(data: ProjectBean) {
        this.projectBean = data
        refreshProjectView()
    }


    /**
     * The whole inflated root is reported as the content view.
     */
    override val currentContentView: View
        get() = mRootView

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_project_detail
    }

    /**
     * initView has to have run first, because both branches read projectBean, which is a lateinit
     * field. The render here only gives a quick first paint. The fetch below runs either way, and
     * its result goes through getProjectDataSuccess.
     */
    override fun initData() {
        super.initData()
        if (!needRequest) {
            refreshProjectView()
        }
        mPresenter.getProjectDataById(projectBean.id)
    }

    /**
     * Reads the arguments and then sizes the title area. The arguments are expected to carry a
     * ProjectBean under PROJECT_DATA; a bundle without it throws here. If the bundle itself is
     * absent, projectBean is left unset, and initData's later read of it fails.
     */
    override fun initView(rootView: View) {
        super.initView(rootView)
        if (arguments != null) {
            projectBean = arguments!!.getParcelable<ProjectBean>(PROJECT_DATA) ?: throw IllegalArgumentException("project data not be null!")
            needRequest = arguments!!.getBoolean(NEED_REQUEST)
            noChat = arguments!!.getBoolean(NO_CHAT)
        }
        // Worked example: a 63 px status bar, a 147 px toolbar dimension and a 30 px spacing_mid
        // give toolBarHeight 210 and topOffset 240. The title container is padded 63 px from the
        // top, so its content sits below the status bar. The card starts 240 px from the top, just
        // under the title bar plus a gap.
        val statusBarHeight = DeviceUtils.getStatuBarHeight(context)
        val toolBarHeight = resources.getDimensionPixelOffset(R.dimen.toolbarHeight) + statusBarHeight
        rl_title_container.setPadding(0, statusBarHeight, 0, 0)
        topOffset = toolBarHeight + resources.getDimensionPixelOffset(R.dimen.spacing_mid)
        val layoutParams = cv_top.layoutParams as RelativeLayout.LayoutParams
        layoutParams.setMargins(0, topOffset, 0, 0)
        bindClickListeners()
        initAdapter()
    }

    /**
     * 绑定点击事件
     */
    private fun bindClickListeners() {
        // 返回
        RxView.clicks(tv_back)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { mActivity.finish() }
        // 分享
        RxView.clicks(tv_share)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                mPresenter.share(projectBean)
            }
        // 收藏
        RxView.clicks(tv_collect)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                mPresenter.collectProject(projectBean)
        }
        // 查看发布人信息
        RxView.clicks(iv_avatar)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // A project without a publisher makes the avatar and name taps do nothing instead
                // of opening an empty profile.
                if (projectBean.user == null) return@subscribe
                PersonalCenterFragment.startToPersonalCenter(mActivity, projectBean.user)
            }
        RxView.clicks(tv_user_name)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                if (projectBean.user == null) return@subscribe
                PersonalCenterFragment.startToPersonalCenter(mActivity, projectBean.user)
            }
        // A null or empty phone shows the error snackbar without dialling. If the dial helper
        // throws, the exception is caught and the same message is shown, so the fragment stays
        // alive.
        RxView.clicks(iv_coantact)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                val phone = projectBean.user?.phone
                if (phone == null || phone.isEmpty()) {
                    showSnackErrorMessage(getString(R.string.error_phone))
                    return@subscribe
                }
                try {
                    DeviceUtils.openDial(mActivity, phone)
                } catch (e:Exception) {
                    e.printStackTrace()
                    showSnackErrorMessage(getString(R.string.error_phone))
                }
            }
        // Same dialling path as the contact icon, so both entry points behave alike on a missing
        // or unusable number.
        RxView.clicks(tv_phone_advisory)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                val phone = projectBean.user?.phone
                if (phone == null || phone.isEmpty()) {
                    showSnackErrorMessage(getString(R.string.error_phone))
                    return@subscribe
                }
                try {
                    DeviceUtils.openDial(mActivity, phone)
                }catch (e: Exception) {
                    e.printStackTrace()
                    showSnackErrorMessage(getString(R.string.error_phone))
                }

            }
        // 立即洽谈
        RxView.clicks(tv_apply)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Picks the contact category from the project type: type 3 maps to "capitals",
                // type 4 to "resources", and every other type, including 1 and 2, maps to
                // "projects".
                val tabStr: String = when {
                    projectBean.type == 3 -> "capitals"
                    projectBean.type == 4 -> "resources"
                    else -> "projects"
                }
                // The relation request is sent and the chat opens in the same tap; the chat does
                // not wait for the request to finish.
                mPresenter.addContactRelation(projectBean.user_id.toLong(), projectBean.id.toLong(), tabStr)
                // Converts the app's ProjectBean into the chat library's ProjectBean by a JSON
                // round trip through Gson. Only fields whose serialized names match on both
                // classes are carried across; the others keep Gson's defaults.
                val json = Gson().toJson(projectBean)
                val projectBeanEM = Gson().fromJson(json, TSEMFeatures.ProjectBean::class.java)
                ChatActivity.startChatActivity(context, projectBean.user?.user_id.toString(), 1, projectBeanEM, projectBean.user?.name)
            }
        // Runs on every scroll step. It finds the card's current on-screen y and compares it with
        // topOffset. With topOffset 240 and the card at y 500, the bar stays transparent with
        // white icons. After scrolling the card to y 200, the bar turns white and the back, share,
        // collect and title painters switch to dark tints.
        sl_project.setOnScrollChangeListener { _: NestedScrollView, _: Int, _: Int, _: Int, _: Int ->
            val projectCardLocation = IntArray(2)
            cv_top.getLocationOnScreen(projectCardLocation)
            darkTitle = projectCardLocation[1] < topOffset // 顶到头，背景色要变
            rl_title_container.setBackgroundColor(ContextCompat.getColor(context!!, if (darkTitle) R.color.white else R.color.transparent))
            updateBackIcon()
            updateShareIcon()
            updateCollectIcon()
            updateTitleColor()
        }
    }

    /**
     * The list is laid out vertically, one key-value row per ProjectDetailItemBean.
     */
    private fun initAdapter() {
        block2.layoutManager = LinearLayoutManager(context)
        adapter = object : CommonAdapter<ProjectDetailItemBean>(context, R.layout.proect_detail_item, detailItems) {
            override fun convert(holder: ViewHolder, item: ProjectDetailItemBean, position: Int) {
                // The divider under the last row is hidden with INVISIBLE rather than GONE, so
                // that row keeps the same height as the others.
                holder.setVisible(R.id.v_line, if (position == detailItems.size -1) View.INVISIBLE else View.VISIBLE)
                holder.setText(R.id.tv_des, item.des)
                holder.setText(R.id.tv_content, item.content)
            }
        }
        block2.adapter = adapter
    }

    /**
     * 更新项目状态
     */
    private fun updateProjectStatus() {
        if (projectBean.startTime().isEmpty() || projectBean.endTime().isEmpty()) {
            tv_project_status.setTextColor(ContextCompat.getColor(context!!, R.color.project_tag_one_hand_color))
            tv_project_status.text = "进行中"
            return
        }
        val startTime = projectBean.startTime()
        val endTime = projectBean.endTime()
        val currentTime = TimeUtils.getYearMonthDay1(Date())
        // Start after today: not started, in the tip colour.
        if (TimeUtils.timeCompare2(startTime, currentTime) == 1) { // 没到当前
            tv_project_status.setTextColor(ContextCompat.getColor(context!!, R.color.serving_detail_tip))
            tv_project_status.text = "未开始"
        } else if (TimeUtils.timeCompare2(startTime, currentTime) !=1 && TimeUtils.timeCompare2(currentTime, endTime) != 1) {
            tv_project_status.setTextColor(ContextCompat.getColor(context!!, R.color.project_tag_one_hand_color))
            tv_project_status.text = "进行中"
        } else if (TimeUtils.timeCompare2(currentTime, endTime) == 1) { // 过了结束时间
            tv_project_status.setTextColor(ContextCompat.getColor(context!!, R.color.serving_detail_tip))
            tv_project_status.text = "已完结"
        }

    }

    /**
     * The title is white over the image area and black once the bar turns white, so it stays
     * readable on either background.
     */
    private fun updateTitleColor() {
        tv_title.setTextColor(ContextCompat.getColor(context!!, if (darkTitle) R.color.black else R.color.white))
    }

    private fun updateBackIcon() {
        tv_back.setCompoundDrawables(UIUtils.getCompoundDrawables(context!!, if (darkTitle) R.mipmap.ico_title_back_black else R.mipmap.ico_title_back_white), null, null, null)
    }

    /**
     * Both visual axes are combined here: the filled or outline icon comes from favorited, and the
     * tint comes from darkTitle. That is why the scroll listener and the collect result both call
     * this method.
     */
    private fun updateCollectIcon() {
        tv_collect.visibility = View.VISIBLE
        tv_collect.setCompoundDrawables(UIUtils.getCompoundDrawables(context!!, if (projectBean.favorited) R.mipmap.title_collect_white_on else R.mipmap.title_collect_white, if (darkTitle) ContextCompat.getColor(context!!, R.color.black) else ContextCompat.getColor(context!!, R.color.white)), null, null, null)
    }

    /**
     * Same tint rule as the collect icon, with a single fixed icon.
     */
    private fun updateShareIcon() {
        tv_share.visibility = View.VISIBLE
        tv_share.setCompoundDrawables(UIUtils.getCompoundDrawables(context!!, R.mipmap.title_share_white, if (darkTitle) ContextCompat.getColor(context!!, R.color.black) else ContextCompat.getColor(context!!, R.color.white)), null, null, null)
    }

    /**
     * Redraws every part of the page from projectBean. It is safe to call again after a fetch,
     * because each helper overwrites its own views.
     */
    private fun refreshProjectView() {
        // 改变底部：立即洽谈
        val userId = AppApplication.getMyUserId()
        // The publisher viewing their own project gets the bottom bar hidden with INVISIBLE, not
        // GONE, so the page layout does not shift.
        ll_bottom.visibility = if (userId == projectBean.user_id.toLong()) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
        tv_apply.isEnabled = !noChat
        buildBasicItems()
        // 头部：阐述区
        tv_project_title.text = projectBean.projectName()
        tv_tag_new.visibility = if (projectBean.isNew()) View.VISIBLE else View.GONE
        tv_tag_fine.visibility = if (projectBean.isFine()) View.VISIBLE else View.GONE
        tv_tag_one_hand.visibility = if (projectBean.isOneHand()) View.VISIBLE else View.GONE
        updateProjectStatus()
        tv_look_count.text = getString(R.string.project_detial_view_count_format, ConvertUtils.numberConvert(projectBean.views_count))
        bindDetailFields(projectBean)
        // 个人信息栏目
        bindUserInfo(projectBean)
        // 详情介绍
        bindDescriptionBlock(projectBean)

        // Ends with the title icons so they match the current darkTitle and the bean's favorited
        // flag, even before any scroll has happened.
        updateBackIcon()
        updateShareIcon()
        updateCollectIcon()
    }

    // 组装基本信息 block2
    private fun buildBasicItems() {
        detailItems.clear()
        when (projectBean.type) {
            1 -> {
                detailItems.add(ProjectDetailItemBean(getString(R.string.company_name), projectBean.fields?.field_1
                        ?: "暂无"))
                detailItems.add(ProjectDetailItemBean(getString(R.string.belong_industry), projectBean.fields?.field_4
                        ?: "暂无"))
                detailItems.add(ProjectDetailItemBean(getString(R.string.suozai_area), projectBean.fields?.field_5 ?: "暂无"))
                detailItems.add(ProjectDetailItemBean(getString(R.string.project_stage), projectBean.fields?.field_3 ?: "暂无"))
                detailItems.add(ProjectDetailItemBean(getString(R.string.means_of_transaction), projectBean.fields?.field_6 ?: "暂无"))
                detailItems.add(ProjectDetailItemBean(getString(R.string.send_time), projectBean.startTime()))
                detailItems.add(ProjectDetailItemBean(getString(R.string.end_time2), projectBean.endTime()))
            }
            2 -> {
                // Each of subtypes 1 to 6 takes its company, industry and area values from
                // different field slots, so the slot numbers cannot be shared across branches.
                when (projectBean.fields?.field_1?.toInt()) {
                    1 -> {
                        detailItems.add(ProjectDetailItemBean(getString(R.string.company_name), projectBean.fields?.field_2 ?: "暂无"))
                        detailItems.add(ProjectDetailItemBean(getString(R.string.belong_industry), projectBean.fields?.field_15 ?: "暂无"))
                        detailItems.add(ProjectDetailItemBean(getString(R.string.suozai_area), projectBean.fields?.field_9 ?: "暂无"))
                        detailItems.add(ProjectDetailItemBean(getString(R.string.send_time), projectBean.startTime()))
                        detailItems.add(ProjectDetailItemBean(getString(R.string.end_time2), projectBean.endTime()))
                    }
                    2 -> {
                        detailItems.add(ProjectDetailItemBean(getString(R.string.company_name), projectBean.fields?.field_2 ?: "暂无"))
                        detailItems.add(ProjectDetailItemBean(getString(R.string.belong_industry), projectBean.fields?.field_15 ?: "暂无"))
                        detailItems.add(ProjectDetailItemBean(getString(R.string.suozai_area), projectBean.fields?.field_8 ?: "暂无"))
                        detailItems.add(ProjectDetailItemBean(getString(R.string.send_time), projectBean.startTime()))
                        detailItems.add(ProjectDetailItemBean(getString(R.string.end_time2), projectBean.endTime()))
                    }
                    3 -> {
                        detailItems.add(ProjectDetailItemBean(getString(R.string.company_name), projectBean.fields?.field_2 ?: "暂无"))
                        detailItems.add(ProjectDetailItemBean(getString(R.string.belong_industry), projectBean.fields?.field_4 ?: "暂无"))
                        detailItems.add(ProjectDetailItemBean(getString(R.string.suozai_area), projectBean.fields?.field_5 ?: "暂无"))
                        detailItems.add(ProjectDetailItemBean(getString(R.string.send_time), projectBean.startTime()))
                        detailItems.add(ProjectDetailItemBean(getString(R.string.end_time2), projectBean.endTime()))
                    }
                    4 -> {
                        detailItems.add(ProjectDetailItemBean(getString(R.string.company_name), projectBean.fields?.field_3 ?: "暂无"))
                        detailItems.add(ProjectDetailItemBean(getString(R.string.to_market_plate2), projectBean.fields?.field_6 ?: "暂无"))
                        // Amount rows are wrapped in the unit_yi_yuan format string. A missing
                        // value is passed as an empty string, so the row still shows the unit.
                        detailItems.add(ProjectDetailItemBean(getString(R.string.issue_scale2), getString(R.string.unit_yi_yuan, projectBean.fields?.field_8 ?: "")))
                        detailItems.add(ProjectDetailItemBean(getString(R.string.belong_industry), projectBean.fields?.field_14 ?: "暂无"))
                        detailItems.add(ProjectDetailItemBean(getString(R.string.suozai_area), projectBean.fields?.field_15 ?: "暂无"))
                        detailItems.add(ProjectDetailItemBean(getString(R.string.apply_date), projectBean.fields?.field_12 ?: "暂无"))
                        detailItems.add(ProjectDetailItemBean(getString(R.string.time_to_market), projectBean.fields.field_13))
                        detailItems.add(ProjectDetailItemBean(getString(R.string.send_time), projectBean.startTime()))
                        detailItems.add(ProjectDetailItemBean(getString(R.string.end_time2), projectBean.endTime()))
                    }

                    5 -> {
                        detailItems.add(ProjectDetailItemBean(getString(R.string.company_name), projectBean.fields?.field_3?: "暂无"))
                        detailItems.add(ProjectDetailItemBean(getString(R.string.belong_industry), projectBean.fields?.field_14?: "暂无"))
                        detailItems.add(ProjectDetailItemBean(getString(R.string.stock_propterty2), projectBean.fields?.field_7?: "暂无"))
                        detailItems.add(ProjectDetailItemBean(getString(R.string.pledge_financing_amount2), getString(R.string.unit_yi_yuan, projectBean.fields?.field_9?: "暂无")))
                        detailItems.add(ProjectDetailItemBean(getString(R.string.pledge_user_role), projectBean.fields?.field_16?: "暂无"))
                        detailItems.add(ProjectDetailItemBean(getString(R.string.lifting_date), projectBean.fields?.field_12?: "暂无"))
                        detailItems.add(ProjectDetailItemBean(getString(R.string.is_jiejin_befor), projectBean.fields?.field_13?: "暂无"))
                        detailItems.add(ProjectDetailItemBean(getString(R.string.suozai_area), projectBean.fields?.field_15?: "暂无"))
                        detailItems.add(ProjectDetailItemBean(getString(R.string.send_time), projectBean.startTime()))
                        detailItems.add(ProjectDetailItemBean(getString(R.string.end_time2), projectBean.endTime()))
                    }

                    6 -> {
                        detailItems.add(ProjectDetailItemBean(getString(R.string.company_name), projectBean.fields?.field_3?: "暂无"))
                        detailItems.add(ProjectDetailItemBean(getString(R.string.to_market_plate2), projectBean.fields?.field_4?: "暂无"))
                        detailItems.add(ProjectDetailItemBean(getString(R.string.suozai_area), projectBean.fields?.field_13?: "暂无"))
                        detailItems.add(ProjectDetailItemBean(getString(R.string.total_assets2), getString(R.string.unit_yi_yuan, projectBean.fields?.field_7
                                ?: "")))
                        detailItems.add(ProjectDetailItemBean(getString(R.string.one_year_income2), getString(R.string.unit_yi_yuan, projectBean.fields?.field_8
                                ?: "")))
                        detailItems.add(ProjectDetailItemBean(getString(R.string.one_year_profit2), getString(R.string.unit_yi_yuan, projectBean.fields?.field_9
                                ?: "")))
                        // The shareholding ratios get a percent sign only when it is missing: "35"
                        // becomes "35%", and "35%" stays as it is.
                        val s1 = projectBean.fields?.field_10 ?: ""
                        detailItems.add(ProjectDetailItemBean(getString(R.string.large_shareholding_ratio), if (!s1.contains("%")) "$s1%" else s1))
                        val s2 = projectBean.fields?.field_11 ?: ""
                                detailItems.add(ProjectDetailItemBean(getString(R.string.large_give_up_ratio), if (!s2.contains("%")) "$s2%" else s2))
                        detailItems.add(ProjectDetailItemBean(getString(R.string.member_of_the_board), projectBean.fields?.field_14
                                ?: "暂无"))
                        detailItems.add(ProjectDetailItemBean(getString(R.string.send_time), projectBean.startTime()))
                        detailItems.add(ProjectDetailItemBean(getString(R.string.end_time2), projectBean.endTime()))
                    }
                }
            }
            3 -> {
                detailItems.add(ProjectDetailItemBean(getString(R.string.certification_basic_info_company_name), projectBean.fields?.field_2 ?: ""))
                // A list of more than five comma-separated entries is cut to its first five, so
                // "a,b,c,d,e,f" becomes "a,b,c,d,e". Five or fewer are kept whole.
                val field_3 = if (projectBean.fields.field_3.orEmpty().contains(",")) {
                    val strList = projectBean.fields.field_3!!.split(",")
                    if (strList.size >5 ) {
                        "${strList[0]},${strList[1]},${strList[2]},${strList[3]},${strList[4]}"
                    }
                    else projectBean.fields?.field_3
                } else {
                    projectBean.fields?.field_3 ?: ""
                }
                // field_3 may still be null here when fields is null, so the placeholder applies.
                detailItems.add(ProjectDetailItemBean(getString(R.string.money_nature), field_3 ?: "暂无"))
                detailItems.add(ProjectDetailItemBean(getString(R.string.means_of_transaction), projectBean.fields?.field_5 ?: "暂无"))
                detailItems.add(ProjectDetailItemBean(getString(R.string.send_time), projectBean.startTime()))
                detailItems.add(ProjectDetailItemBean(getString(R.string.end_time2), projectBean.endTime()))
            }
            4 -> {
                detailItems.add(ProjectDetailItemBean(getString(R.string.company_name), projectBean.fields?.field_2 ?: "暂无"))
                detailItems.add(ProjectDetailItemBean(getString(R.string.source_intro), projectBean.fields?.field_6 ?: "暂无"))
                detailItems.add(ProjectDetailItemBean(getString(R.string.send_time), projectBean.startTime()))
                detailItems.add(ProjectDetailItemBean(getString(R.string.end_time2), projectBean.endTime()))
            }

        }
        // Needed because detailItems was changed in place; without this call, the list would keep
        // showing the previous rows.
        adapter.notifyDataSetChanged()
    }

    override fun setCenterTitle(): String {

        return getString(R.string.project_detail)
    }

    // projectBean detail
    private fun bindDetailFields(bean: ProjectBean) {
        when (bean.type) {
            1 -> {
                tv_des1.text = bean.fields?.field_7 ?: ""
                tv_des1_tip.text = getString(R.string.financing_num)
                tv_des2.text = bean.fields?.field_8 ?: ""
                tv_des2_tip.text = getString(R.string.touqian_guzhi)
                tv_des3.text = bean.fields?.field_9 ?: ""
                tv_des3_tip.text = getString(R.string.bet_repo)
                tv_des4.text = bean.fields?.field_10 ?: ""
                tv_des4_tip.text = getString(R.string.ipo_apply_time)
            }
            2 -> {
                when (bean.fields?.field_1?.toInt()) {
                    1 -> {
                        tv_des1.text = bean.fields?.field_7 ?: ""
                        tv_des1_tip.text = getString(R.string.reduction_stock)
                        tv_des2.text =  bean.fields?.field_6 ?: ""
                        tv_des2_tip.text = getString(R.string.reduction_money)
                        tv_des3.text = bean.fields?.field_8 ?: ""
                        tv_des3_tip.text = getString(R.string.reduction_ratio)
                        tv_des4.text = bean.fields?.field_10 ?: ""
                        tv_des4_tip.text = getString(R.string.reducer_status)
                    }
                    2 -> {
                        tv_des1.text = bean.fields?.field_6 ?: ""
                        tv_des1_tip.text = getString(R.string.dingzeng_money)
                        tv_des2.text = bean.fields?.field_7 ?: ""
                        tv_des2_tip.text = getString(R.string.dingzeng_stock)
                        tv_des3.text = bean.fields?.field_9 ?: ""
                        tv_des3_tip.text = getString(R.string.send_type)
                        tv_des4.text = bean.fields?.field_10 ?: ""
                        tv_des4_tip.text = getString(R.string.lock_time)
                    }
                    3 -> {
                        tv_des1.text = bean.fields?.field_7 ?: ""
                        tv_des1_tip.text = getString(R.string.binggou_industry)
                        tv_des2.text = bean.fields?.field_5 ?: ""
                        tv_des2_tip.text = getString(R.string.suozai_area)
                        tv_des3.text = bean.fields?.field_8 ?: ""
                        tv_des3_tip.text = getString(R.string.binggou_type)
                        tv_des4.text = bean.fields?.field_6 ?: ""
                        tv_des4_tip.text = getString(R.string.investment_money)

                    }
                    4 -> {
                        tv_des1.text = bean.fields?.field_7 ?: ""
                        tv_des1_tip.text = getString(R.string.face_all_money)
                        tv_des2.text = bean.fields?.field_9 ?: ""
                        tv_des2_tip.text = getString(R.string.conversion_premium_rate)
                        tv_des3.text = bean.fields?.field_10 ?: ""
                        tv_des3_tip.text = getString(R.string.positive_stock_price)
                        tv_des4.text = bean.fields?.field_11 ?: ""
                        tv_des4_tip.text = getString(R.string.convert_stock_price)
                    }
                    5 -> {
                        tv_des1.text = bean.fields?.field_6 ?: ""
                        tv_des1_tip.text = getString(R.string.pledge_stock_num)
                        tv_des2.text = bean.fields?.field_8 ?: ""
                        tv_des2_tip.text = getString(R.string.pledge_percent2)
                        tv_des3.text = bean.fields?.field_11 ?: ""
                        tv_des3_tip.text = getString(R.string.pledge_term_mouth)
                        tv_des4.text = bean.fields?.field_10 ?: ""
                        tv_des4_tip.text = getString(R.string.pledge_interest_rate)
                    }
                    6 -> {
                        tv_des1.text = bean.fields?.field_5 ?: ""
                        tv_des1_tip.text = getString(R.string.belong_industry)
                        tv_des2.text = bean.fields?.field_6 ?: ""
                        tv_des2_tip.text = getString(R.string.current_market_value)
                        tv_des3.text = bean.fields?.field_11 ?: ""
                        tv_des3_tip.text = getString(R.string.large_give_up_ratio2)
                        tv_des4.text = bean.fields?.field_12 ?: ""
                        tv_des4_tip.text = getString(R.string.quote_valuation)
                    }
                }
            }
            3 -> {
                tv_des1.text = bean.fields?.field_6 ?: ""
                tv_des1_tip.text = getString(R.string.transaction_scale_zijin)
                tv_des2.text = bean.fields?.field_4 ?: ""
                tv_des2_tip.text = getString(R.string.suozai_area)
                // Only the first comma-separated entry of the focus area is shown: "east,north"
                // displays as "east", and a value without a comma is shown whole.
                val field_7 = if (bean.fields.field_7!!.contains(",")) {
                    val strList = bean.fields.field_7!!.split(",")
                    strList[0]
                } else {
                    bean.fields?.field_7 ?: ""
                }
                tv_des3.text = field_7
                tv_des3_tip.text = getString(R.string.focus_area)
                tv_des4.text = bean.fields?.field_8 ?: ""
                tv_des4_tip.text = getString(R.string.project_crycle_mouth)
            }
            4 -> {
                // Same five-entry cut as the type-3 basic info.
                val field_3 = if (bean.fields.field_3.orEmpty().contains(",")) {
                    val strList = bean.fields.field_3!!.split(",")
                    if (strList.size >5 ) {
                        "${strList[0]},${strList[1]},${strList[2]},${strList[3]},${strList[4]}"
                    }
                    else bean.fields?.field_3
                } else {
                    bean.fields?.field_3 ?: ""
                }
                tv_des1.text = field_3
                tv_des1_tip.text = getString(R.string.source_type)
                val field_7 = if (bean.fields.field_7!!.contains(",")) {
                    val strList = bean.fields.field_7!!.split(",")
                    strList[0]
                } else {
                    bean.fields?.field_7 ?: ""
                }
                tv_des2.text = field_7
                tv_des2_tip.text = getString(R.string.focus_area)
                tv_des3.text = bean.fields?.field_4 ?: ""
                tv_des3_tip.text = getString(R.string.suozai_area)
                tv_des4.text = bean.fields?.field_8 ?: ""
                tv_des4_tip.text = getString(R.string.project_crycle_mouth)
            }
            else -> {

            }
        }
    }

    // userinfo
    private fun bindUserInfo(bean: ProjectBean) {
        bean.user?.let {
            ImageUtils.loadCircleUserHeadPicWithBorder(it, iv_avatar)
            tv_user_name.text = it.name ?: ""
            tv_user_role.text = bean.getRole()
            tv_user_des.text = it.position?.let { "(${it})" } ?: ""
        }
    }
    // MIDDLE DESCRITION block3、block4
    private fun bindDescriptionBlock(bean: ProjectBean) {
        when (bean.type) {
            1 -> {
                tv_block3_title.text = getString(R.string.project_des)
                block3.text = bean.fields?.field_12 ?: ""
            }
            2 -> {
                when (bean.fields?.field_1?.toInt()) {
                    // Subtypes 1 and 2 share one layout: a company description taken from
                    // field_12.
                    1, 2 -> {
                        tv_block3_title.text = getString(R.string.company_des)
                        block3.text = bean.fields?.field_12 ?: ""
                    }
                    3 -> {
                        tv_block4_title.visibility = View.VISIBLE
                        block4.visibility = View.VISIBLE
                        tv_block3_title.text = getString(R.string.bing_gou_require)
                        block3.text = bean.fields?.field_10 ?: ""
                        tv_block4_title.text = getString(R.string.company_des)
                        block4.text = bean.fields?.field_11 ?: ""
                    }
                    4 -> {
                        tv_block3_title.text = getString(R.string.additional_info)
                        block3.text = bean.fields?.field_16 ?: ""

                    }
                    5 -> {
                        tv_block3_title.text = getString(R.string.additional_info)
                        block3.text = bean.fields?.field_18 ?: ""
                    }
                    6 -> {
                        tv_block3_title.text = getString(R.string.additional_info)
                        block3.text = bean.fields?.field_16 ?: ""
                    }

                }

            }
            3 -> {
                tv_block4_title.visibility = View.VISIBLE
                block4.visibility = View.VISIBLE
                tv_block3_title.text = getString(R.string.project_des_require)
                block3.text = bean.fields?.field_11 ?: ""
                tv_block4_title.text = getString(R.string.project_jigou_intro)
                block4.text = bean.fields?.field_12 ?: ""
            }
            4 -> {
                tv_block4_title.visibility = View.VISIBLE
                block4.visibility = View.VISIBLE
                tv_block3_title.text = getString(R.string.project_cooperation_require)
                block3.text = bean.fields?.field_10 ?: ""
                tv_block4_title.text = getString(R.string.project_jigou_intro)
                block4.text = bean.fields?.field_11 ?: ""
            }
        }

    }

    /**
     * The fragment draws under the status bar itself and hides the base toolbar, its divider and
     * its shadow, because rl_title_container acts as the title bar.
     */
    override fun setUseSatusbar(): Boolean {
        return true
    }

    override fun setUseShadowView(): Boolean {
        return false
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    override fun showToolbar(): Boolean {
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Argument keys and the factory used to open this page.
     */
    companion object {
        const val PROJECT_DATA = "bundle_project_data" // 传递的项目数据
        const val NEED_REQUEST = "bundle_need_request"
        const val NO_CHAT = "bundle_no_chat"
        /**
         * Only attaches the given bundle. The caller has to put a ProjectBean under PROJECT_DATA,
         * and may set NEED_REQUEST and NO_CHAT, which default to false.
         */
        fun newInstance(bundle: Bundle?): ProjectDetailFragment {
            val fragment = ProjectDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
