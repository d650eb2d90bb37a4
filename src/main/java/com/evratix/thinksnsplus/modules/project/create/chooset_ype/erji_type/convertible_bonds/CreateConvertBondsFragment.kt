/*
 * Shows a form for creating a convertible-bond project and builds the request that the presenter
 * submits. Text inputs are mirrored into createProjectRequest.fields as the user types. Picker
 * buttons open other activities, and onActivityResult writes each result both into the request and
 * onto the button's label. Submitting runs validateFields and then hands the request to
 * mPresenter.createProject. The presenter reports success through creatProjectSuccessed, which
 * stores the project and shows a success snackbar; when that snackbar times out,
 * snackViewDismissWhenTimeOut opens the project detail screen and finishes the activity.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.erji_type.convertible_bonds

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.TextView
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxTextView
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
import kotlinx.android.synthetic.main.fragment_create_project_convert_bonds.*
import java.util.concurrent.TimeUnit

/**
 * Acts as the View side of CreateConvertBondsContract and reaches its presenter through
 * TSFragment's mPresenter.
 */
class CreateConvertBondsFragment : TSFragment<CreateConvertBondsContract.Presenter>(), CreateConvertBondsContract.View {

    /**
     * Built the first time a back press happens and reused after that; onDestroyView dismisses it.
     */
    private var popupWindow: ActionPopupWindow? = null
    /**
     * The single mutable request that every listener and activity result writes into. The
     * presenter receives this same object on submit.
     */
    private var createProjectRequest = CreateProjectRequestBean(2)
    /**
     * Stays null until creatProjectSuccessed runs; snackViewDismissWhenTimeOut checks it before it
     * navigates or sets a result.
     */
    private var createdProject: ProjectBean? = null

    /**
     * Checks the required inputs in a fixed order, stops at the first empty one, shows a warning
     * naming that item and returns false. Pickers are checked through their buttons' right text,
     * not through the request fields, so they rely on onActivityResult keeping the label and the
     * field in step. Company name, stock code, area and the two yes/no pairs are not checked here.
     */
    private fun validateFields(): Boolean {
        if (et_project_name.text.isNullOrEmpty()) {
            showSnackWarningMessage("请填写项目名称")
            return false
        }
        if (bt_to_market_plate.rightText.isNullOrEmpty()) {
            showSnackWarningMessage("请选择上市公司板块")
            return false
        }
        if (bt_belong_industry.rightText.isNullOrEmpty()) {
            showSnackWarningMessage("请选择所属行业")
            return false
        }
        if (et_face_all_money.text.isNullOrEmpty()) {
            showSnackWarningMessage("请填写面值总额")
            return false
        }
        if (et_issue_scale.text.isNullOrEmpty()) {
            showSnackWarningMessage("请填写发行规模")
            return false
        }
        if (et_conversion_premium_rate.text.isNullOrEmpty()) {
            showSnackWarningMessage("请填写转股溢价率")
            return false
        }
        if (et_positive_stock_price.text.isNullOrEmpty()) {
            showSnackWarningMessage("请输入正股价")
            return false
        }

        if (et_convert_stock_price.text.isNullOrEmpty()) {
            showSnackWarningMessage("请输入转股价")
            return false
        }
        if (bt_apply_date.rightText.isNullOrEmpty()) {
            showSnackWarningMessage("请选择申购日")
            return false
        }
        if (bt_time_to_market.rightText.isNullOrEmpty()) {
            showSnackWarningMessage("请选择上市时间")
            return false
        }
        // The description lives in the inner etContent of the custom input view, not in the view
        // itself.
        if (et_project_desc.etContent.text.isNullOrEmpty()) {
            showSnackWarningMessage("请填写项目描述")
            return false
        }

        if (bt_project_time.rightText.isNullOrEmpty()) {
            showSnackWarningMessage("请选择发布截止时间")
            return false
        }
        if (bt_my_project_role.rightText.isNullOrEmpty()) {
            showSnackWarningMessage("请选择项目中的角色")
            return false
        }
        return true
    }

    /**
     * Each text listener copies its input into one request field and stores null when the text is
     * empty. For example, typing "A" into the project name and then deleting it leaves field_2 as
     * "A" and then null, so a cleared input never sends an empty string.
     */
    private fun bindListeners() {
        RxTextView.afterTextChangeEvents(et_project_name).subscribe { textViewAfterTextChangeEvent ->
            val contentStr = textViewAfterTextChangeEvent.editable().toString()
            createProjectRequest.fields.field_2 = if (contentStr.isNullOrEmpty()) null else contentStr
        }
        RxTextView.afterTextChangeEvents(et_company_name).subscribe { textViewAfterTextChangeEvent ->
            val contentStr = textViewAfterTextChangeEvent.editable().toString()
            createProjectRequest.fields.field_3 = if (contentStr.isNullOrEmpty()) null else contentStr
        }
        RxTextView.afterTextChangeEvents(et_stock_code).subscribe { textViewAfterTextChangeEvent ->
            val contentStr = textViewAfterTextChangeEvent.editable().toString()
            createProjectRequest.fields.field_5 = if (contentStr.isNullOrEmpty()) null else contentStr
        }
        RxTextView.afterTextChangeEvents(et_issue_scale).subscribe { textViewAfterTextChangeEvent ->
            val contentStr = textViewAfterTextChangeEvent.editable().toString()
            createProjectRequest.fields.field_8 = if (contentStr.isNullOrEmpty()) null else contentStr
        }
        // The field numbers do not follow the order of these listeners: face-value total goes to
        // field_7 and issue scale to field_8.
        RxTextView.afterTextChangeEvents(et_face_all_money).subscribe { textViewAfterTextChangeEvent ->
            val contentStr = textViewAfterTextChangeEvent.editable().toString()
            createProjectRequest.fields.field_7 = if (contentStr.isNullOrEmpty()) null else contentStr
        }

        RxTextView.afterTextChangeEvents(et_conversion_premium_rate).subscribe { textViewAfterTextChangeEvent ->
            val contentStr = textViewAfterTextChangeEvent.editable().toString()
            createProjectRequest.fields.field_9 = if (contentStr.isNullOrEmpty()) null else contentStr
        }
        RxTextView.afterTextChangeEvents(et_positive_stock_price).subscribe { textViewAfterTextChangeEvent ->
            val contentStr = textViewAfterTextChangeEvent.editable().toString()
            createProjectRequest.fields.field_10 = if (contentStr.isNullOrEmpty()) null else contentStr
        }
        RxTextView.afterTextChangeEvents(et_convert_stock_price).subscribe { textViewAfterTextChangeEvent ->
            val contentStr = textViewAfterTextChangeEvent.editable().toString()
            createProjectRequest.fields.field_11 = if (contentStr.isNullOrEmpty()) null else contentStr
        }
        RxTextView.afterTextChangeEvents(et_belong_area).subscribe { textViewAfterTextChangeEvent ->
            val contentStr = textViewAfterTextChangeEvent.editable().toString()
            createProjectRequest.fields.field_15 = if (contentStr.isNullOrEmpty()) null else contentStr
        }
        RxTextView.afterTextChangeEvents(et_project_desc.etContent).subscribe { textViewAfterTextChangeEvent ->
            val contentStr = textViewAfterTextChangeEvent.editable().toString()
            createProjectRequest.fields.field_16 = if (contentStr.isNullOrEmpty()) null else contentStr
        }

        // throttleFirst drops repeat taps within one second, so a quick double tap opens the
        // picker only once. If an industry was already chosen, its name is passed so the picker
        // can show it.
        RxView.clicks(bt_belong_industry).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            var bean: ConferenceIndustryBean? = null
            val localIndustry = createProjectRequest.fields.field_14
            if (!localIndustry.isNullOrEmpty() && localIndustry != null) {
                bean = ConferenceIndustryBean(name = localIndustry)
            }
            ChooseIndustryActivity.start(mActivity, bean, REQUEST_CODE_INDUSTRY, "industries")
        }

        // The apply-date and listing-time pickers pass two extra flags, while the publish-deadline
        // picker at bt_project_time uses the defaults. All three return their value under the same
        // extra key.
        RxView.clicks(bt_apply_date).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            ChooseTimeActivity.startForResult(mActivity, REQUEST_CODE_APPLY_DATE, true, false)
        }
        RxView.clicks(bt_time_to_market).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            ChooseTimeActivity.startForResult(mActivity, REQUEST_CODE_MARKET_TIME, true, false)
        }
        RxView.clicks(bt_project_time).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            ChooseTimeActivity.startForResult(mActivity, REQUEST_CODE_PROJECT_TIME)
        }
        RxView.clicks(bt_my_project_role).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            ChooseRoleActivity.start(mActivity, REQUEST_CODE_PROJECT_ROLE, "dzjc_project_roles")
        }
        // The two views in this pair work like radio buttons: each tap sets field_19 and redraws
        // both views, so only one shows as chosen.
        RxView.clicks(tv_one_hand_yes).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            createProjectRequest.fields.field_19 = "是"
            setChooseState(tv_one_hand_yes, true)
            setChooseState(tv_one_hand_no, false)

        }
        RxView.clicks(tv_one_hand_no).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            createProjectRequest.fields.field_19 = "否"
            setChooseState(tv_one_hand_yes, false)
            setChooseState(tv_one_hand_no, true)
        }
        RxView.clicks(bt_to_market_plate).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            ChooseRoleActivity.start(mActivity, REQUEST_CODE_MARKET_PLATE, "ke_plate", title = getString(R.string.to_market_plate))
        }
        // The same radio-style pairing as above, applied to field_4.
        RxView.clicks(tv_choose_yes).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            createProjectRequest.fields.field_4 = "是"
            setChooseState(tv_choose_yes, true)
            setChooseState(tv_choose_no, false)

        }
        RxView.clicks(tv_choose_no).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            createProjectRequest.fields.field_4 = "否"
            setChooseState(tv_choose_yes, false)
            setChooseState(tv_choose_no, true)
        }

        // The request is only sent once every required item is filled.
        RxView.clicks(tv_submit).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            if (validateFields()) {
                mPresenter.createProject(createProjectRequest)
            }
        }
    }

    /**
     * Returns early when data is null, as it is when a picker is closed without a choice;
     * resultCode is never checked. Each branch sets one field and then shows that field on its
     * button. validateFields reads that button text, so both writes are needed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) {
            return
        }

        when (requestCode) {
            REQUEST_CODE_PROJECT_ROLE -> {
                val role = data.getStringExtra("bundle_choosed_data")
                createProjectRequest.fields.field_18 = role
                bt_my_project_role.combinedButtonRightTextView.setTextOrEmpty(createProjectRequest.fields.field_18)
            }
            REQUEST_CODE_INDUSTRY -> {
                val industryBean = data.getParcelableExtra<ConferenceIndustryBean?>("bundle_industry")
                createProjectRequest.fields.field_14 = industryBean?.name
                bt_belong_industry.combinedButtonRightTextView.setTextOrEmpty(createProjectRequest.fields.field_14)
            }
            REQUEST_CODE_PROJECT_TIME -> {
                // The time pickers put their result in the extras bundle, not in a direct string
                // extra.
                createProjectRequest.fields.field_17 = data.extras.getString("bundle_choosed_time")
                bt_project_time.combinedButtonRightTextView.setTextOrEmpty(createProjectRequest.fields.field_17)
            }
            REQUEST_CODE_APPLY_DATE -> {
                createProjectRequest.fields.field_12 = data.extras.getString("bundle_choosed_time")
                bt_apply_date.combinedButtonRightTextView.setTextOrEmpty(createProjectRequest.fields.field_12)
            }
            REQUEST_CODE_MARKET_TIME -> {
                createProjectRequest.fields.field_13 = data.extras.getString("bundle_choosed_time")
                bt_time_to_market.combinedButtonRightTextView.setTextOrEmpty(createProjectRequest.fields.field_13)
            }
            REQUEST_CODE_MARKET_PLATE -> {
                val plate = data.getStringExtra("bundle_choosed_data")
                createProjectRequest.fields.field_6 = plate
                bt_to_market_plate.combinedButtonRightTextView.setTextOrEmpty(createProjectRequest.fields.field_6)
            }
        }
    }

    /**
     * The soft keyboard is hidden first so it does not cover the popup. Leave finishes the
     * activity, continue only dismisses the popup, and the bottom action hides it.
     */
    private fun showCancelPopup() {
        DeviceUtils.hideSoftKeyboard(mActivity, mRootView.findFocus())
        if (popupWindow != null) {
            popupWindow!!.show()
            return
        }
        popupWindow = ActionPopupWindow.builder()
            .desStr(getString(R.string.create_bulk_reduction_cancle_tip))
            .item2Str(getString(R.string.create_kownledge_cancle))
            .item3Str(getString(R.string.create_circle_go_on))
            .item2ClickListener {
                mActivity.finish()
                popupWindow?.dismiss()
            }
            .item3ClickListener {
                popupWindow?.dismiss()
            }
            .bottomClickListener {
                popupWindow!!.hide()
            }
            .isOutsideTouch(true)
            .isFocus(true)
            .backgroundAlpha(0.8f)
            .with(activity)
            .build()
        popupWindow!!.show()
    }

    /**
     * The exact snackbar text matters: snackViewDismissWhenTimeOut compares against this string to
     * decide when to open the detail screen.
     */
    override fun creatProjectSuccessed(data: ProjectBean) {
        this.createdProject = data
        showSnackSuccessMessage(getString(R.string.create_circle_success_wait))
    }

    override fun usePermisson() = true

    override fun initView(rootView: View) {
        et_project_desc.setContentHintColor()
        bt_apply_date.setTypeFaceAndSize()
        bt_time_to_market.setTypeFaceAndSize()
        bt_belong_industry.setTypeFaceAndSize()
        bt_project_time.setTypeFaceAndSize()
        bt_my_project_role.setTypeFaceAndSize()
        bt_to_market_plate.setTypeFaceAndSize()
        bindListeners()
    }

    override fun initData() {
        // Presets the request: field_1 is fixed, and both yes/no fields start at "是", so a pair
        // the user never taps still sends a value.
        createProjectRequest.fields.field_1 = 4.toString()

        createProjectRequest.fields.field_4 = "是"
        createProjectRequest.fields.field_19 = "是"
    }

    override fun setCenterTitle() = getString(R.string.project_erji_type_convertible_bonds)

    override fun showToolbar() = true

    override fun setUseSatusbar() = false

    /**
     * toolbar 分割线
     */
    override fun showToolBarDivider(): Boolean {
        return false
    }

    override fun setLeftClick() {
        onBackPressed()
    }

    override fun setRightClick() {
        mPresenter.createProject(createProjectRequest)
    }

    override fun getBodyLayoutId() = R.layout.fragment_create_project_convert_bonds

    override fun onBackPressed() {
        showCancelPopup()
    }

    /**
     * The popup is dismissed before the view is torn down, so the window does not outlive the
     * fragment's view.
     */
    override fun onDestroyView() {
        dismissPop(popupWindow)
        super.onDestroyView()
    }

    /**
     * Matches on both the prompt type and the exact message text. For the create-success message,
     * the activity always finishes, and the detail screen opens first only if a project was
     * stored. For the edit-success message, the activity finishes with RESULT_OK and its own
     * intent only when createdProject is set.
     */
    override fun snackViewDismissWhenTimeOut(prompt: Prompt?, message: String?) {
        super.snackViewDismissWhenTimeOut(prompt, message)
        when {
            Prompt.SUCCESS == prompt && getString(R.string.create_circle_success_wait) == message -> {
                if (createdProject != null) {
                    ProjectDetailActivity.startWithNoChat(context!!, createdProject!!, false, true)
                }
                mActivity.finish()
            }
            Prompt.SUCCESS == prompt && getString(R.string.edit_success) == message -> {
                if (createdProject != null) {
                    mActivity.setResult(Activity.RESULT_OK, mActivity.intent)
                    mActivity.finish()
                }


            }
        }

    }

    /**
     * Sets the hint color on the inner content field; this needs the fragment to be attached
     * because it reads context with !!.
     */
    private fun UserInfoInroduceInputView.setContentHintColor() {
        this.etContent.setHintTextColor(ContextCompat.getColor(this@CreateConvertBondsFragment.context!!, R.color.conference_gray))
    }

    /**
     * Shows the left label in normal weight and the right value at 15sp on each picker button set
     * up in initView.
     */
    private fun CombinationButton.setTypeFaceAndSize() {
        this.combinedButtonLeftText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        this.combinedButtonRightTextView.textSize = 15f
    }

    /**
     * Shows the chosen or unchosen look by setting the text color and swapping the start drawable.
     */
    private fun setChooseState(view: TextView, isChoose: Boolean) {
        view.setTextColor(ContextCompat.getColor(context!!, if (isChoose) R.color.important_for_content else R.color.conference_gray))
        view.setCompoundDrawablesRelative(UIUtils.getCompoundDrawables(context!!, if (isChoose) R.drawable.project_choose_yes else R.drawable.project_choose_no), null, null, null)

    }

    /**
     * Null becomes an empty label, so validation then fails for that item. For example, an
     * industry result without a bean sets field_14 to null and the label to "", and submit warns
     * about the industry.
     */
    private fun TextView.setTextOrEmpty(string: String?) {
        this.text = string ?: ""
    }

    /**
     * Every request code is different so onActivityResult can send each result to the right field;
     * picker results arrive here because each picker is started from mActivity.
     */
    companion object {
        const val REQUEST_CODE_PROJECT_ROLE = 1060 // 项目角色
        const val REQUEST_CODE_INDUSTRY = 1061 // 行业
        const val REQUEST_CODE_PROJECT_TIME = 1062 // 时间
        const val REQUEST_CODE_APPLY_DATE = 1063 // 申购日
        const val REQUEST_CODE_MARKET_TIME = 1064 // 上市时间
        const val REQUEST_CODE_MARKET_PLATE = 1065 // 上市板块

        fun newInstance(bundle: Bundle?): CreateConvertBondsFragment {
            return CreateConvertBondsFragment().apply {
                arguments = bundle
            }
        }
    }
}
