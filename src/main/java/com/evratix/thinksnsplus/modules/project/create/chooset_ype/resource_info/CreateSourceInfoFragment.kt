/*
 * A form that gathers the fields of a resource-type project into one CreateProjectRequestBean and
 * submits it through the presenter. Text inputs write into the bean's fields as the user types.
 * Picker buttons open other screens with request codes, and the results that come back through
 * onActivityResult fill both the bean and the button labels. On submit, the resource-type list is
 * joined into field_3, the form is checked field by field and createProject is called. The success
 * callback stores the new project, and when the success snackbar times out the fragment opens the
 * project detail screen and finishes.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.resource_info

import android.annotation.SuppressLint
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
import com.evratix.thinksnsplus.modules.project.create.chooset_ype.ChooseTypeItemAdapter
import com.evratix.thinksnsplus.modules.project.detail.ProjectDetailActivity
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView
import kotlinx.android.synthetic.main.fragment_create_project_source_info.*
import java.util.concurrent.TimeUnit

/**
 * 创建资源信息
 * */
class CreateSourceInfoFragment : TSFragment<CreateSourceInfoContract.Presenter>(), CreateSourceInfoContract.View, ChooseTypeItemAdapter.ChoosedDataView {

    /**
     * These request codes tell onActivityResult which picker a result belongs to, so each code
     * must be distinct from the others.
     */
    companion object {
        const val REQUEST_ROLE = 1060
        const val REQUEST_TIME = 1061
        const val REQUEST_INDUSTRY = 1063
        const val REQUEST_RESOURCE_TYPE = 1064
        /**
         * The bundle becomes the fragment's arguments as given, and a null bundle is accepted.
         */
        fun newInstance(bundle: Bundle?): CreateSourceInfoFragment {
            val companyFragment = CreateSourceInfoFragment()
            companyFragment.arguments = bundle
            return companyFragment
        }
    }

    /**
     * This single bean collects every answer on the form, and the submit handler sends it to the
     * presenter as a whole.
     */
    private var requestBean: CreateProjectRequestBean = CreateProjectRequestBean(4)
    /**
     * The current resource-type selection is handed back to the picker as the preselection, and
     * each picker result replaces it entirely.
     */
    private var resourceTypes = ArrayList<ConferenceIndustryBean>()
    private var selectedIndustries = ArrayList<ConferenceIndustryBean>()

    override fun getBodyLayoutId(): Int = R.layout.fragment_create_project_source_info

    override fun showToolbar(): Boolean = true

    override fun showToolBarDivider(): Boolean = false

    override fun setUseSatusbar(): Boolean = false

    override fun usePermisson(): Boolean = true

    /**
     * The input and button styling runs before bindListener, and every listener is attached once,
     * here.
     */
    override fun initView(rootView: View) {
        setHintColor(et_project_require)
        setHintColor(et_project_desc)
        setButtonTextStyle(bt_source_type)
        setButtonTextStyle(bt_focus_area)
        setButtonTextStyle(bt_send_time)
        setButtonTextStyle(bt_my_project_role)
        bindListener()
    }

    /**
     * This gives field_9 the same value the first toggle writes, so a submit that never touches
     * the toggles still carries a value.
     */
    override fun initData() {
        // 默认选中“是”
        requestBean.fields.apply {
            field_9 = "是"
        }
    }

    override fun setCenterTitle(): String = getString(R.string.project_type_4)

    override fun setLeftClick() {
        onBackPressed()
    }

    /**
     * The exit popup is dismissed before the view goes away so it is not left attached to a
     * destroyed window.
     */
    override fun onDestroyView() {
        dismissPop(popupWindow)
        super.onDestroyView()
    }

    private var popupWindow: ActionPopupWindow? = null

    override fun onBackPressed() = showExitPopup()

    /**
     * Only a null Intent stops processing; resultCode is not checked, so any result that carries
     * data is applied.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) {
            return
        }
        when (requestCode) {
            REQUEST_ROLE -> {
                requestBean.fields.field_13 = data.getStringExtra("bundle_choosed_data")
                setTextOrEmpty(bt_my_project_role.combinedButtonRightTextView, requestBean.fields.field_13)
            }
            REQUEST_TIME -> {
                requestBean.fields.field_12 = data.getStringExtra("bundle_choosed_time")
                setTextOrEmpty(bt_send_time.combinedButtonRightTextView, requestBean.fields.field_12)
            }
            REQUEST_INDUSTRY -> {
                // If the extra is missing, industry is null, which clears both field_7 and the
                // button label.
                val industry: ConferenceIndustryBean? = data.getParcelableExtra("bundle_industry")
                requestBean.fields.field_7 = industry?.name
                setTextOrEmpty(bt_focus_area.combinedButtonRightTextView, requestBean.fields.field_7)
            }
            REQUEST_RESOURCE_TYPE -> {
                // A missing list becomes an empty list, which clears the label; the button shows
                // only the first name, but every entry is kept for submit.
                resourceTypes = data.getParcelableArrayListExtra<ConferenceIndustryBean>("bundle_industry_list") ?: ArrayList()
                setTextOrEmpty(bt_source_type.combinedButtonRightTextView, resourceTypes.firstOrNull()?.name)
            }
        }
    }

    private var createdProject: ProjectBean? = null

    /**
     * The branch is chosen by comparing both the prompt type and the exact message text, so it
     * depends on creatProjectSuccessed showing the same string resource. On create success, the
     * detail screen opens only if createdProject is set, but the activity finishes either way. The
     * edit branch also requires createdProject.
     */
    override fun snackViewDismissWhenTimeOut(prompt: Prompt?, message: String?) {
        super.snackViewDismissWhenTimeOut(prompt, message)
        if (Prompt.SUCCESS == prompt && getString(R.string.create_circle_success_wait) == message) {
            createdProject?.run {
                ProjectDetailActivity.startWithNoChat(requireContext(), this, false, true)
            }
            mActivity.finish()
        } else if (Prompt.SUCCESS == prompt && getString(R.string.edit_success) == message && createdProject != null) {
            mActivity.setResult(Activity.RESULT_OK, mActivity.intent)
            mActivity.finish()
        }
    }

    /**
     * The project is stored before the snackbar is shown because snackViewDismissWhenTimeOut reads
     * it once the snackbar times out.
     */
    override fun creatProjectSuccessed(data: ProjectBean) {
        createdProject = data
        showSnackSuccessMessage(getString(R.string.create_circle_success_wait))
    }

    /**
     * The adapter callback receives the currently chosen focus area, which is field_7.
     */
    override fun chooseData(): String? = requestBean.fields.field_7

    /**
    @message 判断输入的合法性
     */
    private fun validateInput(): Boolean {

        // The checks run in a fixed order and stop at the first empty field, showing that field's
        // warning. Picker fields are checked by their button label, not by requestBean, so they
        // rely on setTextOrEmpty keeping the two in step.
        if (et_project_name.text.isNullOrEmpty()) {
            showSnackWarningMessage("请填写项目名称")
            return false
        }
        if (et_company_name.text.isNullOrEmpty()) {
            showSnackWarningMessage("请填写机构名称")
            return false
        }

        // This label shows only the first resource type, so it is empty exactly when the selected
        // list is empty.
        if (bt_source_type.rightText.isNullOrEmpty()) {
            showSnackWarningMessage("请选择资源类型")
            return false
        }

        if (et_belong_area.text.isNullOrEmpty()) {
            showSnackWarningMessage("请填写所属地区")
            return false
        }

        if (et_title_word.text.isNullOrEmpty()) {
            showSnackWarningMessage("请填写关键字")
            return false
        }

        if (et_source_intro.text.isNullOrEmpty()) {
            showSnackWarningMessage("请填写资源介绍")
            return false
        }

        if (bt_focus_area.rightText.isNullOrEmpty()) {
            showSnackWarningMessage("请选择关注领域")
            return false
        }

        if (et_project_crycle.text.isNullOrEmpty()) {
            showSnackWarningMessage("请填写项目周期")
            return false
        }

        // The multi-line inputs are checked through their inner etContent, the same view the
        // watchers in bindListener observe.
        if (et_project_require.etContent.text.isNullOrEmpty()) {
            showSnackWarningMessage("请填写合作要求")
            return false
        }

        if (et_project_desc.etContent.text.isNullOrEmpty()) {
            showSnackWarningMessage("请填写机构介绍")
            return false
        }

        if (bt_send_time.rightText.isNullOrEmpty()) {
            showSnackWarningMessage("请选择发布时间")
            return false
        }
        if (bt_my_project_role.rightText.isNullOrEmpty()) {
            showSnackWarningMessage("请选择项目中的角色")
            return false
        }
        return true
    }

    @SuppressLint("AutoDispose")
    private fun bindListener() {

        // Each watcher stores null instead of an empty string, so a field the user clears reads as
        // unset in the request.
        RxTextView.afterTextChangeEvents(et_company_name).subscribe {
            val text = it.editable().toString()
            requestBean.fields.field_2 = if (text.isEmpty()) null else text
        }

        RxTextView.afterTextChangeEvents(et_project_name).subscribe {
            val text = it.editable().toString()
            requestBean.fields.field_1 = if (text.isEmpty()) null else text
        }

        RxTextView.afterTextChangeEvents(et_title_word).subscribe {
            val text = it.editable().toString()
            requestBean.fields.field_5 = if (text.isEmpty()) null else text
        }

        RxTextView.afterTextChangeEvents(et_source_intro).subscribe {
            val text = it.editable().toString()
            requestBean.fields.field_6 = if (text.isEmpty()) null else text
        }

        RxTextView.afterTextChangeEvents(et_belong_area).subscribe {
            val text = it.editable().toString()
            requestBean.fields.field_4 = if (text.isEmpty()) null else text
        }

        RxTextView.afterTextChangeEvents(et_project_crycle).subscribe {
            val text = it.editable().toString()
            requestBean.fields.field_8 = if (text.isEmpty()) null else text
        }

        RxTextView.afterTextChangeEvents(et_project_require.etContent).subscribe {
            val text = it.editable().toString()
            requestBean.fields.field_10 = if (text.isEmpty()) null else text
        }

        RxTextView.afterTextChangeEvents(et_project_desc.etContent).subscribe {
            val text = it.editable().toString()
            requestBean.fields.field_11 = if (text.isEmpty()) null else text
        }

        // throttleFirst keeps the first click and drops the rest within one second. The two
        // toggles always set field_9 and both visual states together, so the UI matches the bean.
        RxView.clicks(tv_one_hand_yes)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    requestBean.fields.field_9 = "是"
                    setChooseState(tv_one_hand_yes, true)
                    setChooseState(tv_one_hand_no, false)
                }

        RxView.clicks(tv_one_hand_no)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    requestBean.fields.field_9 = "否"
                    setChooseState(tv_one_hand_yes, false)
                    setChooseState(tv_one_hand_no, true)
                }

        // 资源类型
        RxView.clicks(bt_source_type)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // The current list is passed in so the picker can start with the existing
                    // selection.
                    ChooseIndustryActivity.startWithList(mActivity, resourceTypes, true, REQUEST_RESOURCE_TYPE, "resource_type")
                }

        // 关注领域
        RxView.clicks(bt_focus_area)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // Only the stored name is available, so a bean is rebuilt from it; the !!
                    // follows the emptiness check on the same field.
                    val industry = if (requestBean.fields.field_7.isNullOrEmpty()) null else ConferenceIndustryBean(name = requestBean.fields.field_7!!)
                    ChooseIndustryActivity.start(mActivity, industry, REQUEST_INDUSTRY, "industries")
                }

        // 发布时间
        RxView.clicks(bt_send_time)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    ChooseTimeActivity.startForResult(mActivity, REQUEST_TIME, false, false)
                }

        // 项目角色
        RxView.clicks(bt_my_project_role)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    ChooseRoleActivity.start(mActivity, REQUEST_ROLE)
                }

        RxView.clicks(tv_submit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // field_3 is rebuilt from resourceTypes on every submit attempt, before
                    // validation, so it always matches the latest selection even when validation
                    // fails.
                    requestBean.fields.field_3 = convertListToString(resourceTypes)
                    if (validateInput()) {
                        mPresenter.createProject(requestBean)
                    }
                }
    }

    /**
     * Joins the names with commas; for example, names A and B build "A,B," and then "A,B". A null
     * or empty list gives "".
     */
    private fun convertListToString(list: ArrayList<ConferenceIndustryBean>?): String {
        if (list != null && list.size > 0) {
            var result = ""
            list.forEach {
                result += "${it.name},"
            }
            // A non-empty list guarantees at least one trailing comma, so removing the last
            // character is always in range.
            result = result.substring(0, result.length - 1)
            return result
        } else {
            return ""
        }
    }

    /**
     * The text colour and the left drawable are switched together, and the other three drawable
     * slots are cleared.
     */
    private fun setChooseState(text: TextView, isCheck: Boolean) {
        text.setTextColor(ContextCompat.getColor(requireContext(), if (isCheck) R.color.important_for_content else R.color.conference_gray))
        text.setCompoundDrawablesRelative(UIUtils.getCompoundDrawables(requireContext(), if (isCheck) R.drawable.project_choose_yes else R.drawable.project_choose_no), null, null, null)
    }

    private fun setHintColor(inputView: UserInfoInroduceInputView) {
        inputView.etContent.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.conference_gray))
    }

    /**
     * TextView.textSize is set in sp, so the right-hand text becomes 15 sp.
     */
    private fun setButtonTextStyle(button: CombinationButton) {
        button.combinedButtonLeftText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        val rightText = button.combinedButtonRightTextView
        rightText.textSize = 15f
    }

    /**
     * Both null and empty content clear the label, which the button-based checks in validateInput
     * rely on.
     */
    private fun setTextOrEmpty(text: TextView, content: String?) {
        text.text = if (content.isNullOrEmpty()) "" else content
    }

    /**
     * The soft keyboard is hidden first. The popup is built on the first back press and reused
     * afterwards. Its second item finishes the activity, and its third item dismisses the popup.
     */
    private fun showExitPopup() {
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
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)
                .with(activity)
                .bottomClickListener {
                    // The bottom action hides the popup instead of dismissing it, so the same
                    // instance can be shown again on the next back press.
                    popupWindow!!.hide()
                }
                .build()
        popupWindow!!.show()
    }
}
