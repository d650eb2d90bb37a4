/*
 * A form screen for a bulk share-reduction project that gathers every input into one
 * CreateProjectRequestBean and submits it through the presenter. Text watchers and the yes/no
 * toggles write straight into requestBean.fields, picker screens report back through
 * onActivityResult, and the presenter's status list fills a three-column grid whose selection is
 * stored in field_10. Submit checks the on-screen widgets, then calls createProject. A success
 * reply shows a snackbar, and only when that snackbar times out does the fragment open the project
 * detail and finish the activity. The exit popup is built on first use and reused afterwards.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.erji_type.bulk_reduction

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxTextView
import com.trycatch.mysnackbar.Prompt
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.widget.button.CombinationButton
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.UIUtils
import com.evratix.common.utils.recycleviewdecoration.CircleGridDecoration
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.conference.ConferenceIndustryBean
import com.evratix.thinksnsplus.data.beans.project.CreateProjectRequestBean
import com.evratix.thinksnsplus.data.beans.project.ProjectBean
import com.evratix.thinksnsplus.modules.conference.industry.ChooseIndustryActivity
import com.evratix.thinksnsplus.modules.project.create.choose_role.ChooseRoleActivity
import com.evratix.thinksnsplus.modules.project.create.choose_time.ChooseTimeActivity
import com.evratix.thinksnsplus.modules.project.create.chooset_ype.ChooseTypeItemAdapter
import com.evratix.thinksnsplus.modules.project.detail.ProjectDetailActivity
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import kotlinx.android.synthetic.main.fragment_create_project_bulk_reduction.*
import java.util.concurrent.TimeUnit

/**
 * CreateBulkReductionFragment
 *
 * @description 创建大宗减持项目
 */
class CreateBulkReductionFragment : TSFragment<CreateBulkReductionContract.Presenter>(),
        CreateBulkReductionContract.View, ChooseTypeItemAdapter.ChoosedDataView {

    /**
     * Created lazily by showExitPopup and kept so later back presses reuse the same window;
     * onDestroyView dismisses it.
     */
    private var popupWindow: ActionPopupWindow? = null
    private var adapter: ChooseTypeItemAdapter? = null

    /**
     * The adapter holds this same list instance, so it is changed in place with clear/addAll
     * rather than replaced; otherwise the adapter would keep showing stale data.
     */
    private val reduceStatuses = ArrayList<String>()
    /**
     * The single request object that all listeners and picker results write into; createProject
     * receives it as it stands, with empty inputs left as null.
     */
    private var requestBean: CreateProjectRequestBean = CreateProjectRequestBean(2)
    /**
     * Set only by creatProjectSuccessed and read when the success snackbar times out; it stays
     * null until then.
     */
    private var project: ProjectBean? = null

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_create_project_bulk_reduction
    }

    override fun setUseSatusbar(): Boolean {
        return false
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    override fun setCenterTitle(): String {
        return getString(R.string.project_erji_type_bulk_reduction)
    }

    override fun setLeftClick() {
        onBackPressed()
    }

    override fun usePermisson(): Boolean {
        return true
    }

    override fun showToolbar(): Boolean {
        return true
    }

    /**
     * Presets field_4 and field_11 to "是" so the request carries a value even if the user never
     * taps the yes/no toggles. The status request answers asynchronously in
     * getReduceStatusSuccess.
     */
    override fun initData() {
        requestBean.fields.field_1 = 1.toString()
        requestBean.fields.field_4 = "是"
        requestBean.fields.field_11 = "是"
        mPresenter.getReducerStatusData()
    }

    override fun initView(rootView: View) {
        setHintColor(et_project_desc)
        setElementStyle(bt_release_deadline_deadlineend_time)
        setElementStyle(bt_my_project_role)
        setElementStyle(bt_belong_industry)
        bindListeners()
        setupRecyclerView()
    }

    /**
     * A null intent skips everything, and resultCode is not checked. Each branch stores the picked
     * value in the bean and mirrors it into the button's right text, which validateInput later
     * reads.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.let {
            when (requestCode) {
                REQUEST_ROLE -> {
                    requestBean.fields.field_14 = data.getStringExtra("bundle_choosed_data")
                    setTextOrEmpty(bt_my_project_role.combinedButtonRightTextView, requestBean.fields.field_14)
                }

                REQUEST_TIME -> {
                    requestBean.fields.field_13 = data.getStringExtra("bundle_choosed_time")
                    setTextOrEmpty(bt_release_deadline_deadlineend_time.combinedButtonRightTextView, requestBean.fields.field_13)
                }

                REQUEST_INDUSTRY -> {
                    // If no industry comes back, field_15 becomes null and setTextOrEmpty clears
                    // the button text, so validation will then fail on the industry check.
                    val industry: ConferenceIndustryBean? = data.getParcelableExtra("bundle_industry")
                    requestBean.fields.field_15 = industry?.name
                    setTextOrEmpty(bt_belong_industry.combinedButtonRightTextView, requestBean.fields.field_15)
                }
            }
        }
    }

    /**
     * Expects at least one status, since the first entry is preselected as the default reduction
     * status before the grid is refreshed.
     */
    override fun getReduceStatusSuccess(data: List<String>) {
        reduceStatuses.clear()
        reduceStatuses.addAll(data)
        requestBean.fields.field_10 = reduceStatuses[0]
        adapter?.notifyDataSetChanged()
    }

    /**
     * Only stores the result and shows the snackbar; navigation waits for
     * snackViewDismissWhenTimeOut, which matches on this same message string.
     */
    override fun creatProjectSuccessed(data: ProjectBean) {
        project = data
        showSnackSuccessMessage(getString(R.string.create_circle_success_wait))
    }

    override fun onBackPressed() {
        showExitPopup()
    }

    override fun onDestroyView() {
        dismissPop(popupWindow)
        super.onDestroyView()
    }

    /**
     * The adapter was given this fragment as its ChoosedDataView, so this is how it learns which
     * status is currently chosen.
     */
    override fun chooseData(): String? {
        return requestBean.fields.field_10
    }

    /**
     * Tells the outcomes apart by comparing the snackbar text with string resources. On the
     * create-success text it opens the new project's detail, if one was returned, and always
     * finishes the activity. On the edit-success text it returns RESULT_OK with the activity's own
     * intent, but only when project is non-null.
     */
    override fun snackViewDismissWhenTimeOut(prompt: Prompt?, message: String?) {
        super.snackViewDismissWhenTimeOut(prompt, message)
        if (prompt == Prompt.SUCCESS && getString(R.string.create_circle_success_wait) == message) {
            if (project != null) {
                ProjectDetailActivity.startWithNoChat(context!!, project!!, false, true)
            }
            mActivity.finish()
        } else if (prompt == Prompt.SUCCESS && getString(R.string.edit_success) == message) {
            project?.let {
                mActivity.setResult(Activity.RESULT_OK, mActivity.intent)
                mActivity.finish()
            }
        }
    }

    /**
     * A tap stores the tapped status in field_10 and redraws the whole grid, so both the old and
     * the new selection update their look through chooseData.
     */
    private fun setupRecyclerView() {
        adapter = ChooseTypeItemAdapter(context!!, reduceStatuses, this)
        rv_reducer_status.adapter = adapter
        rv_reducer_status.layoutManager = createLayoutManager()
        rv_reducer_status.addItemDecoration(createItemDecoration())
        adapter!!.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder, position: Int): Boolean {
                return false
            }

            override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                // Tapping the status that is already selected changes nothing and skips a needless
                // refresh.
                if (reduceStatuses[position] != requestBean.fields.field_10) {
                    requestBean.fields.field_10 = reduceStatuses[position]
                    adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    private fun createLayoutManager(): RecyclerView.LayoutManager? {
        return GridLayoutManager(mActivity, 3)
    }

    private fun createItemDecoration(): RecyclerView.ItemDecoration {
        // Spacing values of 8dp and 16dp are converted to pixels for the current screen density.
        return CircleGridDecoration(ConvertUtils.dp2px(mActivity, 8f), ConvertUtils.dp2px(mActivity, 16f), false)
    }

    /**
     * Hides the keyboard first so it doesn't cover the popup. The second item finishes the
     * activity and discards the form, while the third only dismisses the popup and keeps editing.
     */
    private fun showExitPopup() {
        DeviceUtils.hideSoftKeyboard(mActivity, mRootView.findFocus())
        // Once built, the popup is shown again and the builder below is skipped.
        popupWindow?.let {
            it.show()
            return
        }

        popupWindow = ActionPopupWindow.builder()
                .desStr(getString(R.string.create_bulk_reduction_cancle_tip))
                .item2Str(getString(R.string.create_kownledge_cancle))
                .item3Str(getString(R.string.create_circle_go_on))
                .item2ClickListener { mActivity.finish();popupWindow?.dismiss() }
                .item3ClickListener { popupWindow?.dismiss() }
                .isOutsideTouch(true).isFocus(true).backgroundAlpha(0.8f)
                .with(activity)
                .bottomClickListener { popupWindow!!.hide() }
                .build()

        popupWindow!!.show()
    }

    /**
     * Every text watcher maps one input to one bean field and stores an empty string as null. For
     * example, typing "A" sets the field to "A", and deleting it again sets null.
     */
    private fun bindListeners() {
        RxTextView.afterTextChangeEvents(et_belong_area).subscribe {
            val content = it.editable().toString()
            requestBean.fields.field_9 = if (content.isEmpty()) null else content
        }
        RxTextView.afterTextChangeEvents(et_project_name).subscribe {
            val content = it.editable().toString()
            requestBean.fields.field_3 = if (content.isEmpty()) null else content
        }
        RxTextView.afterTextChangeEvents(et_company_name).subscribe {
            val content = it.editable().toString()
            requestBean.fields.field_2 = if (content.isEmpty()) null else content
        }
        // 股票代码
        RxTextView.afterTextChangeEvents(et_stock_code).subscribe {
            val content = it.editable().toString()
            requestBean.fields.field_5 = if (content.isEmpty()) null else content
        }

        // 减持金额
        RxTextView.afterTextChangeEvents(et_reduction_money).subscribe {
            val content = it.editable().toString()
            requestBean.fields.field_6 = if (content.isEmpty()) null else content
        }

        // 减持股份数
        RxTextView.afterTextChangeEvents(et_reduction_stock).subscribe {
            val content = it.editable().toString()
            requestBean.fields.field_7 = if (content.isEmpty()) null else content
        }

        // 折扣
        RxTextView.afterTextChangeEvents(et_discount).subscribe {
            val content = it.editable().toString()
            requestBean.fields.field_8 = if (content.isEmpty()) null else content
        }

        // 项目描述
        RxTextView.afterTextChangeEvents(et_project_desc.etContent).subscribe {
            val content = it.editable().toString()
            requestBean.fields.field_12 = if (content.isEmpty()) null else content
        }
        // Each yes/no pair writes "是" or "否" and restyles both views so exactly one looks chosen.
        // throttleFirst drops further taps that arrive within one second of the first.
        RxView.clicks(tv_choose_yes).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            requestBean.fields.field_4 = "是"
            setChoiceStyle(tv_choose_yes, true)
            setChoiceStyle(tv_choose_no, false)
        }

        RxView.clicks(tv_choose_no).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            requestBean.fields.field_4 = "否"
            setChoiceStyle(tv_choose_yes, false)
            setChoiceStyle(tv_choose_no, true)
        }

        RxView.clicks(tv_one_hand_yes).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            requestBean.fields.field_11 = "是"
            setChoiceStyle(tv_one_hand_yes, true)
            setChoiceStyle(tv_one_hand_no, false)
        }

        RxView.clicks(tv_one_hand_no).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            requestBean.fields.field_11 = "否"
            setChoiceStyle(tv_one_hand_yes, false)
            setChoiceStyle(tv_one_hand_no, true)
        }

        // Picker screens are started from the activity with a request code, and their results
        // arrive in onActivityResult.
        RxView.clicks(bt_release_deadline_deadlineend_time).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            ChooseTimeActivity.startForResult(mActivity, REQUEST_TIME)
        }

        RxView.clicks(bt_my_project_role).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            ChooseRoleActivity.start(mActivity, REQUEST_ROLE)
        }

        RxView.clicks(bt_belong_industry).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            val industryName = requestBean.fields.field_15
            // Hands the current industry to the picker as a bean holding just its name, or null
            // when none has been chosen yet.
            val industry = if (industryName.isNullOrEmpty()) null else ConferenceIndustryBean(name = industryName!!)
            ChooseIndustryActivity.start(mActivity, industry, REQUEST_INDUSTRY, "industries")
        }

        RxView.clicks(tv_submit).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Nothing is sent unless validation passes; the reply comes back through
            // creatProjectSuccessed.
            if (validateInput()) {
                mPresenter.createProject(requestBean)
            }
        }
    }

    /**
     * Checks the widgets rather than the bean, in a fixed order, and stops at the first gap with a
     * warning. For example, with a name filled in and the amount empty, it warns about 减持金额 and
     * returns false without looking at the later fields. Area, company name and stock code are
     * never required.
     */
    private fun validateInput(): Boolean {
        if (et_project_name.text.isNullOrEmpty()) {
            showSnackWarningMessage("请填写项目名称")
            return false
        }

        if (et_reduction_money.text.isNullOrEmpty()) {
            showSnackWarningMessage("请填写减持金额")
            return false
        }

        if (et_reduction_stock.text.isNullOrEmpty()) {
            showSnackWarningMessage("请填写减持股份数")
            return false
        }

        if (et_discount.text.isNullOrEmpty()) {
            showSnackWarningMessage("请填写折扣")
            return false
        }

        // Picker-backed fields are checked through the right text that onActivityResult fills in.
        if (bt_belong_industry.rightText.isNullOrEmpty()) {
            showSnackWarningMessage("请选择所属行业")
            return false
        }
        if (et_project_desc.etContent.text.isNullOrEmpty()) {
            showSnackWarningMessage("请填写项目描述")
            return false
        }
        if (bt_release_deadline_deadlineend_time.rightText.isNullOrEmpty()) {
            showSnackWarningMessage("请选择发布截止时间")
            return false
        }
        if (bt_my_project_role.rightText.isNullOrEmpty()) {
            showSnackWarningMessage("请选择项目中的角色")
            return false
        }

        return true
    }

    private fun setHintColor(customEditText: UserInfoInroduceInputView) {
        customEditText.etContent.setHintTextColor(ContextCompat.getColor(context!!, R.color.conference_gray))
    }

    /**
     * Gives the left label normal weight and sets the right value text to 15sp, the unit
     * TextView.setTextSize(float) uses.
     */
    private fun setElementStyle(combinationButton: CombinationButton) {
        combinationButton.combinedButtonLeftText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

        combinationButton.combinedButtonRightTextView.textSize = 15f
    }

    /**
     * The colour and the leading drawable both follow the choosed flag, so one call fully switches
     * a toggle's look.
     */
    private fun setChoiceStyle(textView: TextView, choosed: Boolean) {
        textView.setTextColor(ContextCompat.getColor(context!!, if (choosed) R.color.important_for_content else R.color.conference_gray))
        textView.setCompoundDrawablesRelative(UIUtils.getCompoundDrawables(context!!, if (choosed) R.drawable.project_choose_yes else R.drawable.project_choose_no), null, null, null)
    }

    /**
     * A null value clears any earlier text instead of leaving a stale choice showing.
     */
    private fun setTextOrEmpty(textView: TextView, text: String?) {
        textView.text = text ?: ""
    }

    companion object {
        /**
         * The bundle is attached as the fragment's arguments as given, including null.
         */
        fun newInstance(bundle: Bundle?): CreateBulkReductionFragment {
            val fragment = CreateBulkReductionFragment()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * These codes route picker results in onActivityResult, so each must stay distinct.
         */
        const val REQUEST_ROLE = 1060
        const val REQUEST_TIME = 1061
        const val REQUEST_INDUSTRY = 1062
        // 默认的时间
        const val DEFAULT_TIME = "00:00:00"
    }
}
