/*
 * Builds a request to create a shell-company project from a form, checks it and hands it to the
 * presenter. Text watchers copy each edit into the shared projectRequest.fields as the user types,
 * while picker screens fill their fields through onActivityResult, which also writes the choice
 * onto the matching button. Submitting, from either the toolbar or tv_submit, first composes the
 * board-seat field, then runs checkRequiredFields, and only then calls mPresenter.createProject.
 * After success the returned project is held until the success snackbar times out, and that
 * timeout drives navigation. Back opens a confirm popup that is built once and then reused.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.erji_type.shell

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxTextView
import com.jakewharton.rxbinding.widget.TextViewAfterTextChangeEvent
import com.trycatch.mysnackbar.Prompt
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.widget.button.CombinationButton
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.UIUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.conference.ConferenceIndustryBean
import com.evratix.thinksnsplus.data.beans.project.CreateProjectRequestBean
import com.evratix.thinksnsplus.data.beans.project.ProjectBean
import com.evratix.thinksnsplus.modules.conference.industry.ChooseIndustryActivity
import com.evratix.thinksnsplus.modules.project.create.choose_role.ChooseRoleActivity
import com.evratix.thinksnsplus.modules.project.create.choose_time.ChooseTimeActivity
import com.evratix.thinksnsplus.modules.project.detail.ProjectDetailActivity
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView
import java.util.concurrent.TimeUnit

/**
 * @Describe 创建项目 壳公司
 */
class CreateShellFragment : TSFragment<CreateShellContract.Presenter>(), CreateShellContract.View {
    /**
     * The one request object that every listener writes into and that createProject sends; a field
     * still null at submit is one the user never filled.
     */
    private var projectRequest: CreateProjectRequestBean = CreateProjectRequestBean(2)

    /**
     * Built on the first back press by showCancelPopup, then shown again on later presses; handed
     * to dismissPop when the view is destroyed.
     */
    private var popupWindow: ActionPopupWindow? = null

    /**
     * Set only by creatProjectSuccessed and read when the success snackbar times out; null before
     * a project has been created.
     */
    private var createdProject: ProjectBean? = null

    override fun getBodyLayoutId(): Int = R.layout.fragment_create_project_shell

    override fun usePermisson(): Boolean = true

    override fun setUseSatusbar(): Boolean = false

    override fun showToolBarDivider(): Boolean = false

    override fun showToolbar(): Boolean = true

    override fun setCenterTitle(): String = getString(R.string.project_erji_type_shell)

    override fun setLeftClick() = onBackPressed()

    /**
     * Shared by the toolbar and tv_submit. field_14 is rebuilt before validation, so it tracks the
     * board inputs even when a check fails. For example, total "9" and current "5" are passed to
     * member_of_the_board_format as the two arguments, in that order.
     */
    override fun setRightClick() {
        val etBoardAll = requireView().findViewById<EditText>(R.id.et_member_of_the_board_all)
        val boardAll = etBoardAll.text.trim().toString()
        val etBoardCurrent = requireView().findViewById<EditText>(R.id.et_member_of_the_board_current)
        val boardCurrent = etBoardCurrent.text.trim().toString()
        // Both inputs are trimmed first, so whitespace-only counts as empty here. If either one is
        // missing, field_14 is reset to null so that a value from an earlier attempt is not sent.
        if (!boardAll.isNullOrEmpty() && !boardCurrent.isNullOrEmpty()) {
            projectRequest.fields.field_14 = getString(R.string.member_of_the_board_format, boardAll, boardCurrent)
        } else {
            projectRequest.fields.field_14 = null
        }
        // The first check that fails shows its own warning and blocks the request.
        if (checkRequiredFields()) {
            mPresenter.createProject(projectRequest)
        }
    }


    /**
     * Back and the toolbar's left button both go through the confirm popup instead of leaving
     * directly.
     */
    override fun onBackPressed() {
        showCancelPopup()
    }

    /**
     * The popup is passed to dismissPop before the base class tears down the view.
     */
    override fun onDestroyView() {
        dismissPop(popupWindow)
        super.onDestroyView()
    }

    /**
     * Defaults for the request: field_1 gets the string "6" and field_15 gets "是". "是" is the same
     * value the yes toggle writes, so a user who never touches the toggle submits "是".
     */
    override fun initData() {
        projectRequest.fields.field_1 = 6.toString()
        projectRequest.fields.field_15 = "是"
    }

    /**
     * Applies the hint colour and the button text styles, then binds listeners. Every view is
     * found through requireView().
     */
    override fun initView(rootView: View) {
        val etDesc = requireView().findViewById<UserInfoInroduceInputView>(R.id.et_project_desc)
        applyHintColor(etDesc)
        val btMarketPlate = requireView().findViewById<CombinationButton>(R.id.bt_to_market_plate)
        applyButtonStyle(btMarketPlate)
        val btIndustry = requireView().findViewById<CombinationButton>(R.id.bt_belong_industry)
        applyButtonStyle(btIndustry)
        val btEndTime = requireView().findViewById<CombinationButton>(R.id.bt_project_time)
        applyButtonStyle(btEndTime)
        val btRole = requireView().findViewById<CombinationButton>(R.id.bt_my_project_role)
        applyButtonStyle(btRole)
        bindListeners()
    }

    /**
     * Navigation is not done here. It waits for snackViewDismissWhenTimeOut, which matches on this
     * exact message string.
     */
    override fun creatProjectSuccessed(data: ProjectBean) {
        createdProject = data
        showSnackSuccessMessage(getString(R.string.create_circle_success_wait))
    }

    /**
     * Both the prompt type and the message text must match. With the create-success message, the
     * detail screen opens only if a project was stored, but the activity finishes either way. With
     * edit_success and a stored project, the activity returns RESULT_OK with its own intent.
     */
    override fun snackViewDismissWhenTimeOut(prompt: Prompt?, message: String?) {
        super.snackViewDismissWhenTimeOut(prompt, message)
        if (prompt == Prompt.SUCCESS && getString(R.string.create_circle_success_wait) == message) {
            if (createdProject != null) {
                ProjectDetailActivity.startWithNoChat(context!!, createdProject!!, false, true)
            }
            mActivity.finish()
        } else if (prompt == Prompt.SUCCESS && getString(R.string.edit_success) == message && createdProject != null) {
            mActivity.setResult(Activity.RESULT_OK, mActivity.intent)
            mActivity.finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A picker that returns no data, as on cancel, leaves the request and the button text
        // untouched.
        if (data == null) {
            return
        }
        // Each branch writes a request field and mirrors it into the button's right text view.
        // checkRequiredFields reads the buttons' rightText rather than the request fields.
        when (requestCode) {
            REQUEST_INDUSTRY -> {
                // A missing bean sets field_5 to null and blanks the button.
                val bean = data.getParcelableExtra<ConferenceIndustryBean>("bundle_industry")
                projectRequest.fields.field_5 = bean?.name
                val btIndustry = requireView().findViewById<CombinationButton>(R.id.bt_belong_industry)
                val tvContent = btIndustry.combinedButtonRightTextView
                setTextOrEmpty(tvContent, projectRequest.fields.field_5)
            }
            REQUEST_TIME -> {
                projectRequest.fields.field_17 = data.extras.getString("bundle_choosed_time")
                val btEndTime = requireView().findViewById<CombinationButton>(R.id.bt_project_time)
                val tvContent = btEndTime.combinedButtonRightTextView
                setTextOrEmpty(tvContent, projectRequest.fields.field_17)
            }
            REQUEST_MARKET_PLATE -> {
                // Market plate and role both return under "bundle_choosed_data", so only the
                // request code tells them apart.
                projectRequest.fields.field_4 = data.getStringExtra("bundle_choosed_data")
                val btMarketPlate = requireView().findViewById<CombinationButton>(R.id.bt_to_market_plate)
                val tvContent = btMarketPlate.combinedButtonRightTextView
                setTextOrEmpty(tvContent, projectRequest.fields.field_4)
            }
            REQUEST_ROLE -> {
                projectRequest.fields.field_18 = data.getStringExtra("bundle_choosed_data")
                val btRole = requireView().findViewById<CombinationButton>(R.id.bt_my_project_role)
                val tvContent = btRole.combinedButtonRightTextView
                setTextOrEmpty(tvContent, projectRequest.fields.field_18)
            }
            else -> {
            }
        }
    }

    /**
     * Every text watcher turns an empty string into null, so a cleared input removes its field
     * from the request instead of sending "".
     */
    private fun bindListeners() {
        RxTextView.afterTextChangeEvents(requireView().findViewById(R.id.et_project_name)).subscribe { value: TextViewAfterTextChangeEvent ->
            val content = value.editable().toString()
            projectRequest.fields.field_2 = if (content.isEmpty()) null else content
        }
        RxTextView.afterTextChangeEvents(requireView().findViewById(R.id.et_company_name)).subscribe { value: TextViewAfterTextChangeEvent ->
            val content = value.editable().toString()
            projectRequest.fields.field_3 = if (content.isEmpty()) null else content
        }
        RxTextView.afterTextChangeEvents(requireView().findViewById(R.id.et_current_market_value)).subscribe { value: TextViewAfterTextChangeEvent ->
            val content = value.editable().toString()
            projectRequest.fields.field_6 = if (content.isEmpty()) null else content
        }
        RxTextView.afterTextChangeEvents(requireView().findViewById(R.id.et_total_assets)).subscribe { value: TextViewAfterTextChangeEvent ->
            val content = value.editable().toString()
            projectRequest.fields.field_7 = if (content.isEmpty()) null else content
        }
        RxTextView.afterTextChangeEvents(requireView().findViewById(R.id.et_one_year_income)).subscribe { value: TextViewAfterTextChangeEvent ->
            val content = value.editable().toString()
            projectRequest.fields.field_8 = if (content.isEmpty()) null else content
        }
        RxTextView.afterTextChangeEvents(requireView().findViewById(R.id.et_one_year_profit)).subscribe { value: TextViewAfterTextChangeEvent ->
            val content = value.editable().toString()
            projectRequest.fields.field_9 = if (content.isEmpty()) null else content
        }
        RxTextView.afterTextChangeEvents(requireView().findViewById(R.id.et_large_shareholding_ratio)).subscribe { value: TextViewAfterTextChangeEvent ->
            val content = value.editable().toString()
            projectRequest.fields.field_10 = if (content.isEmpty()) null else content
        }
        RxTextView.afterTextChangeEvents(requireView().findViewById(R.id.et_large_give_up_ratio)).subscribe { value: TextViewAfterTextChangeEvent ->
            val content = value.editable().toString()
            projectRequest.fields.field_11 = if (content.isEmpty()) null else content
        }
        RxTextView.afterTextChangeEvents(requireView().findViewById(R.id.et_quote_valuation)).subscribe { value: TextViewAfterTextChangeEvent ->
            val content = value.editable().toString()
            projectRequest.fields.field_12 = if (content.isEmpty()) null else content
        }
        RxTextView.afterTextChangeEvents(requireView().findViewById(R.id.et_belong_area)).subscribe { value: TextViewAfterTextChangeEvent ->
            val content = value.editable().toString()
            projectRequest.fields.field_13 = if (content.isEmpty()) null else content
        }
        // Watches the inner etContent of the custom description view, not the wrapper view.
        RxTextView.afterTextChangeEvents((requireView().findViewById<UserInfoInroduceInputView>(R.id.et_project_desc)).etContent).subscribe { value: TextViewAfterTextChangeEvent ->
            val content = value.editable().toString()
            projectRequest.fields.field_16 = if (content.isEmpty()) null else content
        }
        // throttleFirst drops further clicks within one second of the first, so a double tap opens
        // one picker. The current field_5 is passed as a ConferenceIndustryBean, or null when it
        // is null or empty.
        RxView.clicks(requireView().findViewById(R.id.bt_belong_industry)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            ChooseIndustryActivity.start(mActivity, projectRequest.fields.field_5.let { survivalCircumstances ->
                if (survivalCircumstances.isNullOrEmpty()) {
                    null
                } else {
                    ConferenceIndustryBean(name = survivalCircumstances!!)
                }
            }, REQUEST_INDUSTRY, "industries")
        }
        RxView.clicks(requireView().findViewById(R.id.bt_project_time)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // The time picker is started with only the request code, so no current value is sent
            // to it.
            ChooseTimeActivity.startForResult(mActivity, REQUEST_TIME)
        }
        RxView.clicks(requireView().findViewById(R.id.bt_to_market_plate)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // The market-plate choice reuses ChooseRoleActivity with the "ke_plate" key and a
            // title. The role picker below uses "bg_project_roles" and no title.
            ChooseRoleActivity.start(mActivity, REQUEST_MARKET_PLATE, "ke_plate", getString(R.string.to_market_plate))
        }
        RxView.clicks(requireView().findViewById(R.id.bt_my_project_role)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            ChooseRoleActivity.start(mActivity, REQUEST_ROLE, "bg_project_roles")
        }
        // The yes/no pair writes field_15 and restyles both views so that only the tapped one
        // looks selected.
        RxView.clicks(requireView().findViewById(R.id.tv_one_hand_yes)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            projectRequest.fields.field_15 = "是"
            applyChoiceStyle(requireView().findViewById<TextView>(R.id.tv_one_hand_yes), true)
            applyChoiceStyle(requireView().findViewById<TextView>(R.id.tv_one_hand_no), false)
        }
        RxView.clicks(requireView().findViewById(R.id.tv_one_hand_no)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            projectRequest.fields.field_15 = "否"
            applyChoiceStyle(requireView().findViewById<TextView>(R.id.tv_one_hand_yes), false)
            applyChoiceStyle(requireView().findViewById<TextView>(R.id.tv_one_hand_no), true)
        }
        // Submitting from the form runs the same path as the toolbar's right button.
        RxView.clicks(requireView().findViewById<TextView>(R.id.tv_submit)).throttleFirst(1, TimeUnit.SECONDS).subscribe { setRightClick() }
    }

    /**
     * Checks run in form order and stop at the first gap with its own warning. Text inputs use
     * isNullOrEmpty, so whitespace-only text passes, except the two board inputs, which use
     * isNullOrBlank and reject it.
     */
    private fun checkRequiredFields(): Boolean {
        val etName = requireView().findViewById<EditText>(R.id.et_project_name)
        if (etName.text.isNullOrEmpty()) {
            showSnackWarningMessage("请填写项目名称")
            return false
        }
        val btMarketPlate = requireView().findViewById<CombinationButton>(R.id.bt_to_market_plate)
        // Picker fields are checked through the button's rightText, which is set in
        // onActivityResult.
        if (btMarketPlate.rightText.isNullOrEmpty()) {
            showSnackWarningMessage("请选择上市公司板块")
            return false
        }
        val btIndustry = requireView().findViewById<CombinationButton>(R.id.bt_belong_industry)
        if (btIndustry.rightText.isNullOrEmpty()) {
            showSnackWarningMessage("请选择所属行业")
            return false
        }
        val etMarketValue = requireView().findViewById<EditText>(R.id.et_current_market_value)
        if (etMarketValue.text.isNullOrEmpty()) {
            showSnackWarningMessage("请填写当前市值")
            return false
        }
        val etAssets = requireView().findViewById<EditText>(R.id.et_total_assets)
        if (etAssets.text.isNullOrEmpty()) {
            showSnackWarningMessage("请填写总资产")
            return false
        }
        val etIncome = requireView().findViewById<EditText>(R.id.et_one_year_income)
        if (etIncome.text.isNullOrEmpty()) {
            showSnackWarningMessage("请填写年收入")
            return false
        }
        val etProfit = requireView().findViewById<EditText>(R.id.et_one_year_profit)
        if (etProfit.text.isNullOrEmpty()) {
            showSnackWarningMessage("请输入年利润")
            return false
        }
        val etShareholding = requireView().findViewById<EditText>(R.id.et_large_shareholding_ratio)
        if (etShareholding.text.isNullOrEmpty()) {
            showSnackWarningMessage("请输入持股比例")
            return false
        }
        val etGiveUp = requireView().findViewById<EditText>(R.id.et_large_give_up_ratio)
        if (etGiveUp.text.isNullOrEmpty()) {
            showSnackWarningMessage("请填写让出比例")
            return false
        }
        val etQuote = requireView().findViewById<EditText>(R.id.et_quote_valuation)
        if (etQuote.text.isNullOrEmpty()) {
            showSnackWarningMessage("请输入报价估值")
            return false
        }
        val etBoardAll = requireView().findViewById<EditText>(R.id.et_member_of_the_board_all)
        if (etBoardAll.text.isNullOrBlank()) {
            showSnackWarningMessage("请填写董事会成员席位")
            return false
        }
        val etBoardCurrent = requireView().findViewById<EditText>(R.id.et_member_of_the_board_current)
        if (etBoardCurrent.text.isNullOrBlank()) {
            showSnackWarningMessage("请填写董事会成员当前席位")
            return false
        }
        // The description is read from the inner etContent, the same view the text watcher
        // observes.
        val etDesc = requireView().findViewById<UserInfoInroduceInputView>(R.id.et_project_desc).etContent
        if (etDesc.text.isNullOrEmpty()) {
            showSnackWarningMessage("请填写项目描述")
            return false
        }
        val btEndTime = requireView().findViewById<CombinationButton>(R.id.bt_project_time)
        if (btEndTime.rightText.isNullOrEmpty()) {
            showSnackWarningMessage("请选择发布截止时间")
            return false
        }
        val btRole = requireView().findViewById<CombinationButton>(R.id.bt_my_project_role)
        if (btRole.rightText.isNullOrEmpty()) {
            showSnackWarningMessage("请选择项目中的角色")
            return false
        }
        return true
    }

    /**
     * Hides the keyboard first. The "continue" item and a bottom click close the popup, while
     * item2 finishes the activity without saving.
     */
    private fun showCancelPopup() {
        DeviceUtils.hideSoftKeyboard(mActivity, mRootView.findFocus())
        // Reuse keeps the same popup, and its listeners, across repeated back presses.
        if (popupWindow != null) {
            popupWindow!!.show()
            return
        }
        popupWindow = ActionPopupWindow.builder().desStr(getString(R.string.create_bulk_reduction_cancle_tip)).item2Str(getString(R.string.create_kownledge_cancle)).item3Str(getString(R.string.create_circle_go_on)).item2ClickListener({
            mActivity.finish()
            popupWindow?.dismiss()
        }).item3ClickListener({
            popupWindow?.dismiss()
        }).isOutsideTouch(true).isFocus(true).backgroundAlpha(0.8f)
                .with(activity).bottomClickListener {
                    popupWindow!!.hide()
                }.build()
        popupWindow!!.show()
    }

    /**
     * Only the inner edit text's hint is recoloured, not the whole custom view.
     */
    private fun applyHintColor(view: UserInfoInroduceInputView) {
        val editText = view.etContent
        editText.setHintTextColor(ContextCompat.getColor(context!!, R.color.conference_gray))
    }

    /**
     * Sets the left label to a normal weight and the right value text to 15.
     */
    private fun applyButtonStyle(view: CombinationButton) {
        val left = view.combinedButtonLeftText
        left.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        val right = view.combinedButtonRightTextView
        right.textSize = 15f
    }

    /**
     * Selection changes both the text colour and the leading drawable.
     */
    private fun applyChoiceStyle(view: TextView, selected: Boolean) {
        view.setTextColor(ContextCompat.getColor(context!!, if (selected) R.color.important_for_content else R.color.conference_gray))
        view.setCompoundDrawablesRelative(UIUtils.getCompoundDrawables(context!!, if (selected) R.drawable.project_choose_yes else R.drawable.project_choose_no), null, null, null)
    }

    /**
     * Maps null to "", so a cleared choice shows a blank button.
     */
    private fun setTextOrEmpty(view: TextView, value: String?) {
        view.text = value ?: ""
    }

    companion object {
        /**
         * These codes are distinct and are matched in onActivityResult to decide which field a
         * picker result fills.
         */
        const val REQUEST_ROLE = 1060
        const val REQUEST_INDUSTRY = 1061
        const val REQUEST_TIME = 1062
        const val REQUEST_MARKET_PLATE = 1063

        /**
         * Attaches the bundle as fragment arguments; the code above never reads them.
         */
        fun newInstance(bundle: Bundle?): CreateShellFragment {
            val fragment = CreateShellFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
