/*
 * Collects the details for a new project into one shared CreateProjectRequestBean (built with 2)
 * and sends it to the presenter for creation. Text watchers and yes/no toggle clicks write
 * straight into requestBean's fields. The industry, deadline and role pickers are separate
 * activities whose results arrive in onActivityResult. The submit button runs canSubmit before
 * calling createProject. On success the returned project is kept, and when the success snackbar
 * times out the fragment opens the project detail and finishes the activity. Back presses and the
 * left toolbar button show a reusable exit confirmation popup instead of leaving at once.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.erji_type.dingzeng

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
import kotlinx.android.synthetic.main.fragment_create_project_ding_zeng.*
import java.util.concurrent.TimeUnit

class CreateDingzengFragment : TSFragment<CreateDingzengContract.Presenter>(), CreateDingzengContract.View {

    // 退出确认弹窗
    private var popupWindow: ActionPopupWindow? = null

    /**
     * This single mutable request is shared by every listener, onActivityResult and both submit
     * paths. Inputs left empty are stored as null, not as an empty string.
     */
    private var requestBean = CreateProjectRequestBean(2)
    /**
     * Set only in creatProjectSuccessed and read when the snackbar times out. While null, no
     * detail screen is opened.
     */
    private var createdProject: ProjectBean? = null

    override fun initView(rootView: View) {
        et_project_desc.etContent.setHintTextColor(ContextCompat.getColor(context!!, R.color.conference_gray))
        // The three picker buttons get the same styling: normal-weight left label and 15sp right
        // value text.
        with(bt_belong_industry) {
            combinedButtonLeftText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            combinedButtonRightTextView.textSize = 15f
        }
        with(bt_project_time) {
            combinedButtonLeftText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            combinedButtonRightTextView.textSize = 15f
        }
        with(bt_my_project_role) {
            combinedButtonLeftText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            combinedButtonRightTextView.textSize = 15f
        }

        // The listeners are registered here because they bind to the synthetic views, which exist
        // only once the body layout is inflated.
        initListener()
    }

    override fun initData() {
        // Seeds defaults that match what the tv_choose_yes, tv_one_hand_yes, tv_send_type_yes and
        // tv_lock_time_yes handlers write. If the user never touches those toggles, the request
        // still carries those options.
        requestBean.fields.apply {
            field_1 = 2.toString()
            field_4 = "是"
            field_11 = "是"
            field_9 = getString(R.string.send_type_yes)
            field_10 = getString(R.string.month_18)
        }
    }

    private fun initListener() {
        // Each text input maps to exactly one request field. For example, typing "A" and then
        // deleting it leaves field_3 null again rather than "".
        RxTextView.afterTextChangeEvents(et_project_name).subscribe {
            val value = it.editable().toString()
            requestBean.fields.field_3 = if (value.isEmpty()) null else value
        }
        RxTextView.afterTextChangeEvents(et_company_name).subscribe {
            val value = it.editable().toString()
            requestBean.fields.field_2 = if (value.isEmpty()) null else value
        }
        RxTextView.afterTextChangeEvents(et_stock_code).subscribe {
            val value = it.editable().toString()
            requestBean.fields.field_5 = if (value.isEmpty()) null else value
        }
        RxTextView.afterTextChangeEvents(et_rdingzeng_money).subscribe {
            val value = it.editable().toString()
            requestBean.fields.field_6 = if (value.isEmpty()) null else value
        }
        RxTextView.afterTextChangeEvents(et_dingzeng_stock).subscribe {
            val value = it.editable().toString()
            requestBean.fields.field_7 = if (value.isEmpty()) null else value
        }
        RxTextView.afterTextChangeEvents(et_belong_area).subscribe {
            val value = it.editable().toString()
            requestBean.fields.field_8 = if (value.isEmpty()) null else value
        }
        RxTextView.afterTextChangeEvents(et_project_desc.etContent).subscribe {
            val value = it.editable().toString()
            requestBean.fields.field_12 = if (value.isEmpty()) null else value
        }

        // throttleFirst drops repeat taps within one second, so a double tap cannot open the
        // picker twice.
        RxView.clicks(bt_belong_industry).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    ChooseIndustryActivity.start(
                            mActivity,
                            with(requestBean.fields.field_15) {
                                if (this.isNullOrEmpty()) {
                                    null
                                } else ConferenceIndustryBean(name = this!!)
                            },
                            REQUEST_CODE_INDUSTRY, "industries")
                }
        RxView.clicks(bt_project_time).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // The chosen time comes back through onActivityResult under REQUEST_CODE_TIME
                    // and is written to field_13.
                    ChooseTimeActivity.startForResult(mActivity, REQUEST_CODE_TIME)
                }
        RxView.clicks(bt_my_project_role).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // The chosen role comes back under REQUEST_CODE_ROLE and is written to
                    // field_14.
                    ChooseRoleActivity.start(mActivity, REQUEST_CODE_ROLE, "dzjc_project_roles")
                }

        // Each toggle pair follows the same pattern: write the field, then restyle both views so
        // only the tapped one looks selected. The view state depends entirely on these handlers
        // staying paired.
        RxView.clicks(tv_one_hand_yes).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    requestBean.fields.field_11 = "是"
                    setChooseState(tv_one_hand_yes, true)
                    setChooseState(tv_one_hand_no, false)
                }

        RxView.clicks(tv_one_hand_no).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    requestBean.fields.field_11 = "否"
                    setChooseState(tv_one_hand_yes, false)
                    setChooseState(tv_one_hand_no, true)
                }

        RxView.clicks(tv_send_type_yes).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    requestBean.fields.field_9 = getString(R.string.send_type_yes)
                    setChooseState(tv_send_type_yes, true)
                    setChooseState(tv_send_type_no, false)
                }

        RxView.clicks(tv_send_type_no).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    requestBean.fields.field_9 = getString(R.string.send_type_no)
                    setChooseState(tv_send_type_yes, false)
                    setChooseState(tv_send_type_no, true)
                }
        RxView.clicks(tv_lock_time_yes).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    requestBean.fields.field_10 = getString(R.string.month_18)
                    setChooseState(tv_lock_time_yes, true)
                    setChooseState(tv_lock_time_no, false)
                }

        RxView.clicks(tv_lock_time_no).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    requestBean.fields.field_10 = getString(R.string.month_6)
                    setChooseState(tv_lock_time_yes, false)
                    setChooseState(tv_lock_time_no, true)
                }
        RxView.clicks(tv_choose_yes).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    requestBean.fields.field_4 = "是"
                    setChooseState(tv_choose_yes, true)
                    setChooseState(tv_choose_no, false)
                }
        RxView.clicks(tv_choose_no).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    requestBean.fields.field_4 = "否"
                    setChooseState(tv_choose_yes, false)
                    setChooseState(tv_choose_no, true)
                }
        // Nothing is sent unless canSubmit passes. The presenter's reply arrives in
        // creatProjectSuccessed.
        RxView.clicks(tv_submit).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    if (canSubmit()) {
                        mPresenter.createProject(requestBean)
                    }
                }
    }

    /**
     * 设置选中状态
     */
    private fun setChooseState(textView: TextView, state: Boolean) {
        // The selected state uses the content colour and project_choose_yes drawable, the
        // unselected state uses gray and project_choose_no. The drawable is placed at the start
        // edge.
        textView.setTextColor(ContextCompat.getColor(context!!, if (state) R.color.important_for_content else R.color.conference_gray))
        textView.setCompoundDrawablesRelative(UIUtils.getCompoundDrawables(context!!, if (state) R.drawable.project_choose_yes else R.drawable.project_choose_no), null, null, null)
    }

    override fun onDestroyView() {
        // Dismisses the exit popup before the view goes away so its window does not outlive the
        // fragment's views.
        dismissPop(popupWindow)
        super.onDestroyView()
    }

    override fun setRightClick() {
        // Sends the same shared requestBean that the submit button uses.
        mPresenter.createProject(requestBean)
    }

    override fun setUseSatusbar(): Boolean = false

    override fun setLeftClick() {
        onBackPressed()
    }

    override fun getBodyLayoutId(): Int = R.layout.fragment_create_project_ding_zeng
    override fun setCenterTitle(): String = getString(R.string.project_erji_type_dingzeng)

    override fun showToolBarDivider(): Boolean = false

    override fun showToolbar(): Boolean = true

    private fun showExitPopup() {
        // Hides the soft keyboard first so it does not cover the popup.
        DeviceUtils.hideSoftKeyboard(mActivity, mRootView.findFocus())
        // The popup is built once and kept in the field. Later calls only show it again and return
        // before the builder runs.
        popupWindow?.run {
            popupWindow?.show()
            return
        }

        popupWindow = ActionPopupWindow.builder()
                .desStr(getString(R.string.create_bulk_reduction_cancle_tip))
                .item2Str(getString(R.string.create_kownledge_cancle))
                .item3Str(getString(R.string.create_circle_go_on))
                .item2ClickListener(object : ActionPopupWindow.ItemClickListener {
                    // "Leave" finishes the host activity and discards everything entered.
                    override fun onItemClicked() {
                        mActivity.finish()
                        popupWindow?.dismiss()
                    }
                })
                .item3ClickListener(object : ActionPopupWindow.ItemClickListener {
                    override fun onItemClicked() {
                        // "Continue" only closes the popup and keeps the form as it is.
                        popupWindow?.dismiss()
                    }
                })
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)
                .with(this.activity)
                .bottomClickListener(object : ActionPopupWindow.ItemClickListener {
                    override fun onItemClicked() {
                        // The bottom action hides the popup rather than dismissing it.
                        popupWindow!!.hide()
                    }
                })
                .build()
        popupWindow!!.show()
    }

    override fun onBackPressed() {
        showExitPopup()
    }

    override fun creatProjectSuccessed(data: ProjectBean) {
        // Stores the project before showing the message, because snackViewDismissWhenTimeOut reads
        // it once this exact message times out.
        createdProject = data
        showSnackSuccessMessage(getString(R.string.create_circle_success_wait))
    }

    override fun usePermisson(): Boolean = true

    override fun snackViewDismissWhenTimeOut(prompt: Prompt?, message: String?) {
        super.snackViewDismissWhenTimeOut(prompt, message)
        // Branches are chosen by prompt type plus exact message text. For
        // create_circle_success_wait, the detail screen opens only when createdProject is set, but
        // the activity always finishes. For edit_success, RESULT_OK is set and the activity
        // finishes only when createdProject is non-null.
        if (Prompt.SUCCESS == prompt && getString(R.string.create_circle_success_wait) == message) {
            createdProject?.run {
                ProjectDetailActivity.startWithNoChat(context!!, this, false, true)
            }
            mActivity.finish()
        } else if (Prompt.SUCCESS == prompt && getString(R.string.edit_success) == message) {
            createdProject?.run {
                mActivity.setResult(Activity.RESULT_OK, mActivity.intent)
                mActivity.finish()
            }
        }
    }

    /**
     * Checks run in the order of the form. The first missing item shows its warning and stops the
     * rest. Text inputs are read from the widgets, while pickers are checked through the button's
     * right text, which onActivityResult sets. Company name, stock code and area are not required.
     */
    private fun canSubmit(): Boolean {
        if (et_project_name.text.isNullOrEmpty()) {
            showSnackWarningMessage("请填写项目名称")
            return false
        }
        if (et_rdingzeng_money.text.isNullOrEmpty()) {
            showSnackWarningMessage("请填写定增金额")
            return false
        }
        if (et_dingzeng_stock.text.isNullOrEmpty()) {
            showSnackWarningMessage("请填写定增股份数")
            return false
        }
        if (bt_belong_industry.rightText.isNullOrEmpty()) {
            showSnackWarningMessage("请选择所属行业")
            return false
        }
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

    companion object {
        /**
         * These codes are how onActivityResult tells apart the three picker activities launched in
         * initListener.
         */
        const val REQUEST_CODE_ROLE = 1060
        const val REQUEST_CODE_INDUSTRY = 1061
        const val REQUEST_CODE_TIME = 1062

        /**
         * Arguments are attached unchanged; this fragment does not read them in its own code.
         */
        fun newInstance(args: Bundle?): CreateDingzengFragment {
            val fragment = CreateDingzengFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked, so any returned intent overwrites the field, while a null
        // intent leaves everything unchanged.
        when (requestCode) {
            REQUEST_CODE_ROLE -> {
                data?.run {
                    requestBean.fields.field_14 = this.getStringExtra("bundle_choosed_data")
                    // A missing extra sets field_14 to null and clears the button text. That makes
                    // canSubmit reject the role again.
                    bt_my_project_role.combinedButtonRightTextView.text = requestBean.fields.field_14 ?: ""
                }
            }
            REQUEST_CODE_INDUSTRY -> {
                data?.run {
                    // If no industry bean is returned, both field_15 and the button text are
                    // cleared.
                    val industry: ConferenceIndustryBean? = getParcelableExtra("bundle_industry")
                    requestBean.fields.field_15 = industry?.name
                    bt_belong_industry.combinedButtonRightTextView.text = requestBean.fields.field_15 ?: ""
                }
            }
            REQUEST_CODE_TIME -> {
                data?.run {
                    // The time string is read from the extras bundle under bundle_choosed_time and
                    // mirrored onto the button. canSubmit checks that button text.
                    requestBean.fields.field_13 = extras.getString("bundle_choosed_time")
                    bt_project_time.combinedButtonRightTextView.text = requestBean.fields.field_13 ?: ""
                }
            }
        }
    }
}
