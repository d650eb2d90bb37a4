/*
 * A form screen gathers the inputs for a pledge financing project into one
 * CreateProjectRequestBean and hands it to the presenter to create the project. Text fields write
 * into the bean as the user types, and yes/no toggles and a send-type grid write to it when
 * tapped. Picker activities return their choices through onActivityResult, which stores each one
 * in the bean and shows it on its button. On submit, validateInput reads the on-screen values and
 * stops at the first blank one. After a successful create, the presenter calls
 * creatProjectSuccessed, and navigation waits until the success snackbar times out.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.erji_type.pledge

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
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
import com.evratix.commonconfig.widget.NoPullRecycleView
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

import java.util.concurrent.TimeUnit

/**
 * 质押融资
 */
class CreatePledgeFragment : TSFragment<CreatePledegeContract.Presenter>(), CreatePledegeContract.View, ChooseTypeItemAdapter.ChoosedDataView {
    /**
     * Built the first time the exit prompt is needed and then reused, so repeated back presses
     * show the same window instead of stacking new ones.
     */
    private var popWindow: ActionPopupWindow? = null
    /**
     * Shared by reference with typeAdapter, so getSendTypeSuccess refills this list in place and
     * then only needs to notify the adapter.
     */
    private val sendTypes = mutableListOf<String>()
    private var typeAdapter: ChooseTypeItemAdapter? = null
    /**
     * Every listener writes into this one bean, and the same instance is sent to the presenter on
     * submit; the constructor argument 2 is passed as it stands.
     */
    private var requestBean: CreateProjectRequestBean = CreateProjectRequestBean(2)
    /**
     * Stays null until creatProjectSuccessed runs, and snackViewDismissWhenTimeOut reads it to
     * decide whether to open the detail screen.
     */
    private var createdProject: ProjectBean? = null
    /**
     * Reads views through view!! rather than rootView, so the fragment's view must already be
     * attached or these lookups throw.
     */
    override fun initView(rootView: View) {
        setupDescInput(view!!.findViewById(R.id.et_project_desc))
        setupButtonStyle(view!!.findViewById(R.id.bt_belong_industry))
        setupButtonStyle(view!!.findViewById(R.id.bt_lifting_date))
        setupButtonStyle(view!!.findViewById(R.id.bt_project_time))
        setupButtonStyle(view!!.findViewById(R.id.bt_my_project_role))
        bindListeners()
        initTypeList()
    }
    /**
     * Presets the yes/no fields to the same values the toggle handlers in bindListeners write, so
     * an untouched toggle still sends a value; field_1 is fixed to "5".
     */
    override fun initData() {
        requestBean.fields?.field_1 = "5"
        requestBean.fields?.field_4 = "是"
        requestBean.fields?.field_13 = "否"
        requestBean.fields?.field_17 = "是"
        requestBean.fields?.field_7 = getString(R.string.liutong_yes)
        // The reply comes back asynchronously in getSendTypeSuccess, which fills the grid and
        // picks its first entry.
        mPresenter.getSendTypeData()
    }
    override fun setCenterTitle(): String = getString(R.string.project_erji_type_pledge)
    override fun setLeftClick() {
        onBackPressed()
    }
    override fun setRightClick() {
        // Sends requestBean to the presenter as it stands; the tv_submit button is the path that
        // runs validateInput first.
        mPresenter.createProject(requestBean)
    }
    override fun onBackPressed() {
        // Back navigation from the toolbar or the system always goes through the confirmation
        // popup instead of closing at once.
        showExitPopup()
    }

    override fun getBodyLayoutId(): Int = R.layout.fragment_create_project_pledge

    override fun setUseSatusbar(): Boolean = false

    override fun showToolBarDivider(): Boolean = false

    override fun showToolbar(): Boolean = true

    override fun usePermisson(): Boolean = true
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A picker closed without a result gives null data, so every field keeps its earlier
        // value.
        if (data == null) {
            return
        }
        // Each branch stores the choice in the bean and then mirrors it into the button's right
        // text, because validateInput checks the button text rather than the bean.
        when (requestCode) {
            requestCodeRole -> {
                val roleStr = data.getStringExtra("bundle_choosed_data")
                requestBean.fields?.field_20 = roleStr
                view!!.findViewById<CombinationButton>(R.id.bt_my_project_role).combinedButtonRightTextView.setTextOrEmpty(requestBean.fields?.field_20)
            }
            requestCodeIndustry -> {
                val tags = data.getParcelableExtra<ConferenceIndustryBean>("bundle_industry")
                requestBean.fields?.field_14 = tags?.name
                view!!.findViewById<CombinationButton>(R.id.bt_belong_industry).combinedButtonRightTextView.setTextOrEmpty(requestBean.fields?.field_14)
            }
            requestCodeProjectTime -> {
                // Both time branches read the same extra key, so only the request code tells the
                // project deadline apart from the lifting date.
                val time = data.getExtras().getString("bundle_choosed_time")
                requestBean.fields?.field_19 = time
                view!!.findViewById<CombinationButton>(R.id.bt_project_time).combinedButtonRightTextView.setTextOrEmpty(requestBean.fields?.field_19)
            }
            requestCodeLiftingDate -> {
                val time = data.getExtras().getString("bundle_choosed_time")
                requestBean.fields?.field_12 = time
                view!!.findViewById<CombinationButton>(R.id.bt_lifting_date).combinedButtonRightTextView.setTextOrEmpty(requestBean.fields?.field_12)
            }
        }
    }
    override fun onDestroyView() {
        // Dismissed before super so the popup window does not outlive the fragment's view.
        dismissPop(popWindow)
        super.onDestroyView()
    }
    override fun snackViewDismissWhenTimeOut(prompt: Prompt?, message: String?) {
        super.snackViewDismissWhenTimeOut(prompt, message)
        // Navigation waits until the snackbar finishes, and the success kind is picked by
        // comparing the message with string resources. A create ends with
        // create_circle_success_wait and an edit ends with edit_success.
        when {
            Prompt.SUCCESS == prompt && getString(R.string.create_circle_success_wait) == message -> {
                // 创建成功后跳转到详情
                if (createdProject != null) {
                    // The !! holds because the null check above guards it and nothing else on this
                    // path clears the field.
                    ProjectDetailActivity.startWithNoChat(requireContext(), createdProject!!, false, true)
                }
                // The create screen closes whether or not a detail screen was opened.
                mActivity.finish()
            }
            Prompt.SUCCESS == prompt && getString(R.string.edit_success) == message -> {
                // 编辑成功
                if (createdProject != null) {
                    // Returns the launching intent unchanged with RESULT_OK, but only when a
                    // project object is present.
                    mActivity.setResult(Activity.RESULT_OK, mActivity.intent)
                    mActivity.finish()
                }
            }
        }
    }
    private fun setupDescInput(descInput: UserInfoInroduceInputView) {
        // Only the hint colour is changed; the typed text keeps the view's own styling.
        descInput.etContent.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.conference_gray))
    }
    private fun setupButtonStyle(button: CombinationButton) {
        // Forces the left label to a normal weight and sets the right value text to 15sp, so all
        // four picker buttons look the same.
        button.combinedButtonLeftText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        button.combinedButtonRightTextView.textSize = 15f
    }
    /**
     * Shows one side of a yes/no pair: with isYes true it uses the content colour and the "yes"
     * drawable, and otherwise the gray colour and the "no" drawable. The drawable goes in the
     * start position and no other compound drawables are set.
     */
    private fun applyYesNoState(textView: TextView, isYes: Boolean) {
        val color = if (isYes) R.color.important_for_content else R.color.conference_gray
        textView.setTextColor(ContextCompat.getColor(requireContext(), color))
        val drawable = if (isYes) R.drawable.project_choose_yes else R.drawable.project_choose_no
        textView.setCompoundDrawablesRelative(
                UIUtils.getCompoundDrawables(requireContext(), drawable),
                null, null, null
        )
    }
    private fun TextView.setTextOrEmpty(value: String?) {
        // A null value is turned into an empty string so the button shows nothing.
        text = value ?: ""
    }
    /**
     * Checks the required inputs in a fixed order and shows one warning for the first one that is
     * missing. Company name, area and stock code are not checked.
     */
    private fun validateInput(): Boolean {
        val nameInput = view!!.findViewById<EditText>(R.id.et_project_name)
        val name = nameInput.text
        // "?.isEmpty() != false" is true for both null and empty: null gives null != false, so it
        // is true; "" gives true != false, so it is true; "abc" gives false != false, so it is
        // false and passes. Text made only of spaces counts as filled.
        if (name?.isEmpty() != false) {
            showSnackWarningMessage("请填写项目名称")
            return false
        }
        val pledgeStockNameInput = view!!.findViewById<EditText>(R.id.et_pledge_stock_num)
        val pledgeStockName = pledgeStockNameInput.text
        if (pledgeStockName?.isEmpty() != false) {
            showSnackWarningMessage("请填写质押股份数")
            return false
        }
        val pledgePercentInput = view!!.findViewById<EditText>(R.id.et_pledge_percent)
        val pledgePercent = pledgePercentInput.text
        if (pledgePercent?.isEmpty() != false) {
            showSnackWarningMessage("请填写质押折扣")
            return false
        }
        val pledgeFinancingAmountInput = view!!.findViewById<EditText>(R.id.et_pledge_financing_amount)
        val pledgeFinancingAmount = pledgeFinancingAmountInput.text
        if (pledgeFinancingAmount?.isEmpty() != false) {
            showSnackWarningMessage("请填写质押融资额度")
            return false
        }
        val pledgeInterest = view!!.findViewById<EditText>(R.id.et_pledge_interest_rate)
        val pledgeInterestRate = pledgeInterest.text
        if (pledgeInterestRate?.isEmpty() != false) {
            showSnackWarningMessage("请填写意向利率")
            return false
        }
        val pledgeTerm = view!!.findViewById<EditText>(R.id.et_pledge_term)
        val pledgeTermText = pledgeTerm.text
        if (pledgeTermText?.isEmpty() != false) {
            showSnackWarningMessage("请填写质押期限")
            return false
        }
        val liftBanDate = view!!.findViewById<CombinationButton>(R.id.bt_lifting_date)
        // Picker values are read from the button text that onActivityResult set, so a picker never
        // returned from leaves this empty and fails here.
        val liftBanDateText = liftBanDate.rightText
        if (liftBanDateText?.isEmpty() != false) {
            showSnackWarningMessage("请选择解禁日期")
            return false
        }
        val industryView = view!!.findViewById<CombinationButton>(R.id.bt_belong_industry)
        val industryText = industryView.rightText
        if (industryText?.isEmpty() != false) {
            showSnackWarningMessage("请选择所属行业")
            return false
        }
        val desc = view!!.findViewById<UserInfoInroduceInputView>(R.id.et_project_desc).etContent.text
        if (desc?.isEmpty() != false) {
            showSnackWarningMessage("请填写项目描述")
            return false
        }
        val projectTime = view!!.findViewById<CombinationButton>(R.id.bt_project_time)
        val projectTimeText = projectTime.rightText
        if (projectTimeText?.isEmpty() != false) {
            showSnackWarningMessage("请选择发布截止时间")
            return false
        }

        val role = view!!.findViewById<CombinationButton>(R.id.bt_my_project_role)
        val roleText = role.rightText
        if (roleText?.isEmpty() != false) {
            showSnackWarningMessage("请选择项目中的角色")
            return false
        }
        return true
    }
    private fun createItemDecoration(): RecyclerView.ItemDecoration {
        // The spacings 8dp and 16dp are turned into pixels for the current screen density before
        // they reach the decoration.
        return CircleGridDecoration(ConvertUtils.dp2px(mActivity, 8f), ConvertUtils.dp2px(mActivity, 16f), false)
    }
    private fun createLayoutManager(): RecyclerView.LayoutManager {
        // The send-type options are laid out three to a row.
        return GridLayoutManager(mActivity, 3)
    }
    private fun bindListeners() {
        val nameEdit = view!!.findViewById<EditText>(R.id.et_project_name)
        // Each text watcher mirrors its field into the bean and stores null when the text is
        // empty, so clearing an input also removes its value from the request.
        RxTextView.afterTextChangeEvents(nameEdit).subscribe {
            val value = it.editable().toString()
            requestBean.fields?.field_2 = if (value.isEmpty()) null else value
        }
        val companyName = view!!.findViewById<EditText>(R.id.et_company_name)
        RxTextView.afterTextChangeEvents(companyName).subscribe {
            val value = it.editable().toString()
            requestBean.fields?.field_3 = if (value.isEmpty()) null else value
        }
        val belongArea = view!!.findViewById<EditText>(R.id.et_belong_area)
        RxTextView.afterTextChangeEvents(belongArea).subscribe {
            val value = it.editable().toString()
            requestBean.fields?.field_15 = if (value.isEmpty()) null else value
        }
        val pledgeStockNum = view!!.findViewById<EditText>(R.id.et_pledge_stock_num)
        RxTextView.afterTextChangeEvents(pledgeStockNum).subscribe {
            val value = it.editable().toString()
            requestBean.fields?.field_6 = if (value.isEmpty()) null else value
        }
        val pledgePercent = view!!.findViewById<EditText>(R.id.et_pledge_percent)
        RxTextView.afterTextChangeEvents(pledgePercent).subscribe {
            val value = it.editable().toString()
            requestBean.fields?.field_8 = if (value.isEmpty()) null else value
        }
        val pledgeFinancingAmount = view!!.findViewById<EditText>(R.id.et_pledge_financing_amount)
        RxTextView.afterTextChangeEvents(pledgeFinancingAmount).subscribe {
            val value = it.editable().toString()
            requestBean.fields?.field_9 = if (value.isEmpty()) null else value
        }
        val pledgeInterest = view!!.findViewById<EditText>(R.id.et_pledge_interest_rate)
        RxTextView.afterTextChangeEvents(pledgeInterest).subscribe {
            val value = it.editable().toString()
            requestBean.fields?.field_10 = if (value.isEmpty()) null else value
        }
        val pledgeStockCode = view!!.findViewById<EditText>(R.id.et_stock_code)
        RxTextView.afterTextChangeEvents(pledgeStockCode).subscribe {
            val value = it.editable().toString()
            requestBean.fields?.field_5 = if (value.isEmpty()) null else value
        }
        val pledgeTerm = view!!.findViewById<EditText>(R.id.et_pledge_term)
        RxTextView.afterTextChangeEvents(pledgeTerm).subscribe {
            val value = it.editable().toString()
            requestBean.fields?.field_11 = if (value.isEmpty()) null else value
        }
        val desc = view!!.findViewById<UserInfoInroduceInputView>(R.id.et_project_desc)
        RxTextView.afterTextChangeEvents(desc.etContent).subscribe {
            val value = it.editable().toString()
            requestBean.fields?.field_18 = if (value.isEmpty()) null else value
        }
        RxView.clicks(view!!.findViewById<CombinationButton>(R.id.bt_belong_industry)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Passes the current industry so the picker can show it as chosen, or null when none
            // is set; the !! is reached only after the isNullOrEmpty check has passed.
            ChooseIndustryActivity.start(mActivity,
                if (requestBean.fields?.field_14.isNullOrEmpty()) null else ConferenceIndustryBean(name = requestBean.fields?.field_14!!), requestCodeIndustry,"industries")
        }
        // Clicks are throttled to one per second so a double tap cannot open two pickers; the
        // lifting-date picker also gets a true flag, which the project-time picker does not.
        RxView.clicks(view!!.findViewById<CombinationButton>(R.id.bt_lifting_date)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            ChooseTimeActivity.startForResult(mActivity, requestCodeLiftingDate, true)
        }
        RxView.clicks(view!!.findViewById<CombinationButton>(R.id.bt_project_time)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            ChooseTimeActivity.startForResult(mActivity, requestCodeProjectTime)
        }
        RxView.clicks(view!!.findViewById<CombinationButton>(R.id.bt_my_project_role)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            ChooseRoleActivity.start(mActivity, requestCodeRole,"dzjc_project_roles")
        }
        // Each yes/no pair writes its value first and then restyles both sides, so exactly one
        // side of the pair looks selected.
        RxView.clicks(view!!.findViewById<TextView>(R.id.tv_one_hand_yes)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            requestBean.fields?.field_17 = "是"
            applyYesNoState(view!!.findViewById(R.id.tv_one_hand_yes), true)
            applyYesNoState(view!!.findViewById(R.id.tv_one_hand_no), false)
        }
        RxView.clicks(view!!.findViewById<TextView>(R.id.tv_one_hand_no)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            requestBean.fields?.field_17 = "否"
            applyYesNoState(view!!.findViewById(R.id.tv_one_hand_yes), false)
            applyYesNoState(view!!.findViewById(R.id.tv_one_hand_no), true)
        }
        RxView.clicks(view!!.findViewById<TextView>(R.id.tv_jiejin_yes)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            requestBean.fields?.field_13 = "是"
            applyYesNoState(view!!.findViewById(R.id.tv_jiejin_yes), true)
            applyYesNoState(view!!.findViewById(R.id.tv_jiejin_no), false)
        }
        RxView.clicks(view!!.findViewById<TextView>(R.id.tv_jiejin_no)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            requestBean.fields?.field_13 = "否"
            applyYesNoState(view!!.findViewById(R.id.tv_jiejin_yes), false)
            applyYesNoState(view!!.findViewById(R.id.tv_jiejin_no), true)
        }
        RxView.clicks(view!!.findViewById<TextView>(R.id.tv_choose_yes)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            requestBean.fields?.field_4 = "是"
            applyYesNoState(view!!.findViewById(R.id.tv_choose_yes), true)
            applyYesNoState(view!!.findViewById(R.id.tv_choose_no), false)
        }
        RxView.clicks(view!!.findViewById<TextView>(R.id.tv_choose_no)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            requestBean.fields?.field_4 = "否"
            applyYesNoState(view!!.findViewById(R.id.tv_choose_yes), false)
            applyYesNoState(view!!.findViewById(R.id.tv_choose_no), true)
        }
        // Unlike the other pairs, the values here are read from string resources, matching the
        // default set in initData.
        RxView.clicks(view!!.findViewById<TextView>(R.id.tv_liutong_yes)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            requestBean.fields?.field_7 = getString(R.string.liutong_yes)
            applyYesNoState(view!!.findViewById(R.id.tv_liutong_yes), true)
            applyYesNoState(view!!.findViewById(R.id.tv_liutong_no), false)
        }
        RxView.clicks(view!!.findViewById<TextView>(R.id.tv_liutong_no)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            requestBean.fields?.field_7 = getString(R.string.liutong_no)
            applyYesNoState(view!!.findViewById(R.id.tv_liutong_yes), false)
            applyYesNoState(view!!.findViewById(R.id.tv_liutong_no), true)
        }
        RxView.clicks(view!!.findViewById<TextView>(R.id.tv_submit)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // A failed check has already shown its warning, so nothing else is done when
            // validation returns false.
            if (validateInput()) {
                mPresenter.createProject(requestBean)
            }
        }
    }
    private fun initTypeList() {
        // The adapter gets this fragment as its ChoosedDataView and calls chooseData to find out
        // which entry is selected.
        typeAdapter = ChooseTypeItemAdapter(requireContext(), sendTypes, this)
        view!!.findViewById<NoPullRecycleView>(R.id.rv_send_type).adapter = typeAdapter
        view!!.findViewById<NoPullRecycleView>(R.id.rv_send_type).layoutManager = createLayoutManager()
        view!!.findViewById<NoPullRecycleView>(R.id.rv_send_type).addItemDecoration(createItemDecoration())
        typeAdapter?.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                // A tap changes field_16 and redraws only when it picks a different entry, so
                // tapping the current one does nothing.
                if(sendTypes[position] != requestBean.fields?.field_16){
                    requestBean.fields?.field_16 = sendTypes[position]
                    typeAdapter?.notifyDataSetChanged()
                }
            }
            override fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder, position: Int): Boolean = false
        })
    }
    /**
     * 显示退出对话框
     */
    private fun showExitPopup() {
        // The keyboard is hidden first so it does not cover the popup; the focused view passed in
        // may be null when no view has focus.
        DeviceUtils.hideSoftKeyboard(mActivity, mRootView.findFocus())

        // After the first build the saved popup is shown again, so the listeners below are
        // attached only once.
        if (popWindow != null) {
            popWindow?.show()
            return
        }
        popWindow = ActionPopupWindow.builder()
                .desStr(getString(R.string.create_project_pop_tip))
                .item2Str(getString(R.string.create_kownledge_cancle))
                .item3Str(getString(R.string.create_circle_go_on))
                .item2ClickListener(object : ActionPopupWindow.ItemClickListener {
                    override fun onItemClicked() {
                        // "Cancel" closes the whole screen and drops everything entered, while
                        // "continue" and the bottom action only close the popup.
                        mActivity.finish()
                        popWindow?.dismiss()
                    }
                })
                .item3ClickListener(object : ActionPopupWindow.ItemClickListener {
                    override fun onItemClicked() {
                        popWindow?.dismiss()
                    }
                })
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)// 0.0-1.0
                .with(activity)
                .bottomClickListener(object : ActionPopupWindow.ItemClickListener {
                    override fun onItemClicked() {
                        popWindow!!.hide()
                    }
                })
                .build()
        popWindow?.show()
    }
    override fun chooseData(): String? {
        // Read by the adapter while it binds rows, so an item looks selected when it matches the
        // stored send type.
        return requestBean.fields?.field_16
    }

    override fun creatProjectSuccessed(data: ProjectBean) {
        // Stored before the snackbar is shown because the timeout handler needs it to open the
        // detail screen.
        createdProject = data
        showSnackSuccessMessage(getString(R.string.create_circle_success_wait))
    }

    override fun getSendTypeSuccess(data: List<String>) {
        sendTypes.clear()
        sendTypes.addAll(data)
        // Selects the first returned type by default, so a request always carries a send type even
        // if the user never taps the grid.
        requestBean.fields?.field_16 = sendTypes[0]
        typeAdapter?.notifyDataSetChanged()
    }

    companion object {
        /**
         * Attaches the given bundle, which may be null, as the fragment's arguments.
         */
        fun newInstance(bundle: Bundle?): CreatePledgeFragment {
            val fragment = CreatePledgeFragment()
            fragment.arguments = bundle
            return fragment
        }
        /**
         * These four request codes must stay different from each other, because onActivityResult
         * sends each result to a branch by its code.
         */
        const val requestCodeRole = 1060
        const val requestCodeIndustry = 1061
        const val requestCodeProjectTime = 1062
        const val requestCodeLiftingDate = 1063
    }
}
