/*
 * Builds the create-project form and collects the user's input into one shared
 * CreateProjectRequestBean, which is then submitted through the presenter. Free-text inputs are
 * copied into the bean as the user types. Picker buttons open selection activities, and
 * onActivityResult writes each returned value both into the bean and onto the button's right-hand
 * text. Submitting first runs validateInput, which reads the on-screen widgets rather than the
 * bean. After creation succeeds, the success snackbar's timeout callback opens the new project's
 * detail screen and closes the activity.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.yiji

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
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.UIUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.conference.ConferenceIndustryBean
import com.evratix.thinksnsplus.data.beans.project.CreateProjectRequestBean
import com.evratix.thinksnsplus.data.beans.project.ProjectBean
import com.evratix.thinksnsplus.modules.conference.industry.ChooseIndustryActivity
import com.evratix.thinksnsplus.modules.editor.TSRichTextEditor
import com.evratix.thinksnsplus.modules.project.create.choose_role.ChooseRoleActivity
import com.evratix.thinksnsplus.modules.project.create.choose_time.ChooseTimeActivity
import com.evratix.thinksnsplus.modules.project.create.chooset_ype.ChooseTypeItemAdapter
import com.evratix.thinksnsplus.modules.project.detail.ProjectDetailActivity
import kotlinx.android.synthetic.main.fragment_create_project_yiji.*
import java.util.concurrent.TimeUnit

class CreateYijiFragment : TSFragment<CreateYijiContract.Presenter>(), CreateYijiContract.View, ChooseTypeItemAdapter.ChoosedDataView {

    /**
     * Single mutable request object shared by every listener, result handler and the submit click;
     * each form input writes into one of its numbered fields.
     */
    private var projectRequest: CreateProjectRequestBean = CreateProjectRequestBean(1)

    /**
     * Set only by creatProjectSuccessed; the snackbar timeout callback uses it to open the detail
     * screen.
     */
    private var createdProject: ProjectBean? = null

    /**
     * Built lazily on the first back press and reused afterwards; onDestroyView dismisses it.
     */
    private var actionPopup: ActionPopupWindow? = null

    override fun getBodyLayoutId(): Int = R.layout.fragment_create_project_yiji

    /**
     * Gives field_11 the same value the "是" choice writes, so an unchanged choice is still sent.
     */
    override fun initData() {
        //设置默认值
        projectRequest.fields.field_11 = "是"
    }

    override fun initView(rootView: View) {
        // Only the hint colour is changed here; the text stays as it is.
        et_project_desc.etContent.let { etContent ->
            etContent.setHintTextColor(ContextCompat.getColor(context!!, R.color.conference_gray))
        }
        // The same typeface and right-text size go to all six picker buttons below.
        val typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        val textSize = 15f

        bt_project_stage.let { bt ->
            bt.combinedButtonLeftText.setTypeface(typeface)
            bt.combinedButtonRightTextView.textSize = textSize
        }
        bt_belong_industry.let { bt ->
            bt.combinedButtonLeftText.setTypeface(typeface)
            bt.combinedButtonRightTextView.textSize = textSize

        }
        bt_means_of_transaction.let { bt ->
            bt.combinedButtonLeftText.setTypeface(typeface)
            bt.combinedButtonRightTextView.textSize = textSize
        }

        bt_bet_repo.let { bt ->
            bt.combinedButtonLeftText.setTypeface(typeface)
            bt.combinedButtonRightTextView.textSize = textSize
        }

        bt_release_deadline_deadlineend_time.let { bt ->
            bt.combinedButtonLeftText.setTypeface(typeface)
            bt.combinedButtonRightTextView.textSize = textSize

        }
        bt_my_project_role.let { bt ->
            bt.combinedButtonLeftText.setTypeface(typeface)
            bt.combinedButtonRightTextView.textSize = textSize

        }
        // Runs last, after the widgets are styled, so every subscription attaches to views that
        // are already set up.
        bindListeners()

    }

    /**
     * Text inputs are mirrored into the bean on every edit, so the bean always holds the latest
     * text. Picker clicks are throttled to the first click per second, so a double tap opens only
     * one chooser.
     */
    private fun bindListeners() {
        RxTextView.afterTextChangeEvents(et_company_name).subscribe {
            val text = it.editable().toString()
            // An empty box stores null rather than "", so clearing the text unsets the field.
            projectRequest.fields.field_1 = if (text.isEmpty()) null else text
        }
        RxTextView.afterTextChangeEvents(et_project_name).subscribe {
            val text = it.editable().toString()
            projectRequest.fields.field_2 = if (text.isEmpty()) null else text
        }
        RxTextView.afterTextChangeEvents(et_belong_area).subscribe {
            val text = it.editable().toString()
            projectRequest.fields.field_5 = if (text.isEmpty()) null else text
        }
        RxTextView.afterTextChangeEvents(et_financing_scale).subscribe {
            val text = it.editable().toString()
            projectRequest.fields.field_7 = if (text.isEmpty()) null else text
        }
        RxTextView.afterTextChangeEvents(et_valuation).subscribe {
            val text = it.editable().toString()
            projectRequest.fields.field_8 = if (text.isEmpty()) null else text
        }
        RxTextView.afterTextChangeEvents(et_project_desc.etContent).subscribe {
            val text = it.editable().toString()
            projectRequest.fields.field_12 = if (text.isEmpty()) null else text
        }
        // The two one-hand options act as a radio pair: each click sets field_11 and marks exactly
        // one of the two views as chosen.
        RxView.clicks(tv_one_hand_yes).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            projectRequest.fields.field_11 = "是"
            updateChoiceColor(tv_one_hand_yes, true)
            updateChoiceColor(tv_one_hand_no, false)
        }
        RxView.clicks(tv_one_hand_no).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            projectRequest.fields.field_11 = "否"
            updateChoiceColor(tv_one_hand_yes, false)
            updateChoiceColor(tv_one_hand_no, true)
        }
        RxView.clicks(bt_project_stage).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // The chooser's result comes back through onActivityResult under REQUEST_CODE_STAGE
            // and fills field_3.
            ChooseRoleActivity.start(mActivity, REQUEST_CODE_STAGE, "project_stage", getString(R.string.project_stage))

        }
        RxView.clicks(bt_belong_industry).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            val field4 = projectRequest.fields.field_4
            // The current industry is passed as the preselection, wrapped in a bean holding only
            // its name; a null or empty field_4 passes null, so nothing is preselected.
            val chosedData = if (field4.isNullOrEmpty()) null else ConferenceIndustryBean(name = projectRequest.fields.field_4!!)
            ChooseIndustryActivity.start(mActivity, chosedData, REQUEST_CODE_INDUSTRY, "industries")
        }
        RxView.clicks(bt_means_of_transaction).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            val field6 = projectRequest.fields.field_6
            val chosedData = if (field6.isNullOrEmpty()) null else ConferenceIndustryBean(name = projectRequest.fields.field_6!!)

            // The same chooser is reused with a different key and request code; its result fills
            // field_6.
            ChooseIndustryActivity.start(mActivity, chosedData, REQUEST_CODE_TRANSACTION, "transaction_type")
        }
        RxView.clicks(bt_bet_repo).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            ChooseRoleActivity.start(mActivity, REQUEST_CODE_BET_REPO, "dd_type", getString(R.string.bet_repo))
        }
        RxTextView.afterTextChangeEvents(et_ipo_time).subscribe {
            val text = it.editable().toString()
            projectRequest.fields.field_10 = if (text.isEmpty()) null else text
        }

        RxView.clicks(bt_release_deadline_deadlineend_time).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            ChooseTimeActivity.startForResult(mActivity, REQUEST_CODE_DEADLINE)

        }
        RxView.clicks(bt_my_project_role).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            ChooseRoleActivity.start(mActivity, REQUEST_CODE_MY_ROLE)
        }
        // Nothing is sent unless every required widget has content; the presenter reports back
        // through creatProjectSuccessed.
        RxView.clicks(tv_submit).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            if (validateInput()) {
                mPresenter.createProject(projectRequest)
            }
        }
    }

    /**
     * Chosen state shows the content colour and the yes drawable; otherwise the gray colour and
     * the no drawable. The drawable goes in the relative start slot, and any other compound
     * drawables are cleared.
     */
    private fun updateChoiceColor(textView: TextView, choosed: Boolean) {
        textView.let { tv_one_hand ->

            tv_one_hand.setTextColor(if (choosed) ContextCompat.getColor(context!!, R.color.important_for_content) else ContextCompat.getColor(context!!, R.color.conference_gray))
            UIUtils.getCompoundDrawables(context!!, if (choosed) R.drawable.project_choose_yes else R.drawable.project_choose_no).let {
                tv_one_hand.setCompoundDrawablesRelative(it, null, null, null)
            }
        }
    }

    /**
     * 弹出退出确认弹框
     */
    private fun showExitPopup() {

        // The keyboard is hidden first so it does not cover the popup.
        DeviceUtils.hideSoftKeyboard(mActivity, mRootView.findFocus())
        // An existing popup is shown again and the method returns early, so at most one popup is
        // ever built.
        actionPopup?.let {
            it.show()
            return
        }
        actionPopup = ActionPopupWindow.builder()
                .desStr(getString(R.string.create_bulk_reduction_cancle_tip))
                .item2Str(getString(R.string.create_kownledge_cancle))
                .item3Str(getString(R.string.create_circle_go_on))
                .item2ClickListener {
                    // This action leaves the form and discards the unsaved input by finishing the
                    // host activity.
                    mActivity.finish()
                    actionPopup?.dismiss()
                }
                .item3ClickListener { actionPopup?.dismiss() }
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)
                .with(activity)
                .bottomClickListener {
                    // A bottom click hides the popup but keeps it built, so the next back press
                    // reuses it.
                    actionPopup!!.hide()
                }.build()
        actionPopup!!.show()

    }

    override fun setCenterTitle(): String = getString(R.string.project_type_2)

    override fun showToolBarDivider(): Boolean = false

    override fun showToolbar(): Boolean = true

    /**
     * Results are routed by request code. Only a non-null intent is handled, and resultCode is not
     * checked. A missing extra stores null in the bean and shows an empty string on the button, so
     * validateInput will then reject that field.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.let {
            when (requestCode) {
                REQUEST_CODE_MY_ROLE -> {
                    // My-role and bet-repo results reuse the same extra key as the stage chooser,
                    // since all three come from ChooseRoleActivity.
                    projectRequest.fields.field_14 = it.getStringExtra("bundle_choosed_data")

                    bt_my_project_role.combinedButtonRightTextView.text = projectRequest.fields.field_14 ?: ""
                }
                REQUEST_CODE_DEADLINE -> {
                    projectRequest.fields.field_13 = it.getStringExtra("bundle_choosed_time")
                    bt_release_deadline_deadlineend_time.combinedButtonRightTextView.text = projectRequest.fields.field_13 ?: ""
                }
                REQUEST_CODE_STAGE -> {
                    projectRequest.fields.field_3 = it.getStringExtra("bundle_choosed_data")
                    bt_project_stage.combinedButtonRightTextView.text = projectRequest.fields.field_3 ?: ""
                }
                REQUEST_CODE_INDUSTRY -> {
                    // Both the industry and the transaction choosers return a
                    // ConferenceIndustryBean under the same key; only its name is stored.
                    val industry = it.getParcelableExtra<ConferenceIndustryBean>("bundle_industry")
                    projectRequest.fields.field_4 = industry?.name
                    bt_belong_industry.combinedButtonRightTextView.text = projectRequest.fields.field_4 ?: ""
                }
                REQUEST_CODE_TRANSACTION -> {
                    val industry = it.getParcelableExtra<ConferenceIndustryBean>("bundle_industry")
                    projectRequest.fields.field_6 = industry?.name
                    bt_means_of_transaction.combinedButtonRightTextView.text = projectRequest.fields.field_6 ?: ""
                }
                REQUEST_CODE_BET_REPO -> {
                    projectRequest.fields.field_9 = it.getStringExtra("bundle_choosed_data")
                    bt_bet_repo.combinedButtonRightTextView.text = projectRequest.fields.field_9 ?: ""

                }
            }
        }
    }

    /**
     * Checks the required inputs in the order the form shows them and stops at the first empty
     * one, showing its warning. For example, if only the valuation box is empty, every check
     * before it passes, the valuation warning is shown and false is returned. The company name,
     * area and one-hand choice are not checked.
     */
    private fun validateInput(): Boolean {
        //1.2 项目名字 必须
        val projectNameString = et_project_name.text
        if (projectNameString.isNullOrEmpty()) {
            showSnackWarningMessage("请填写项目名称")
            return false
        }
        //1.3 项目阶段 必须
        val project_stage_Text = bt_project_stage.rightText
        if (project_stage_Text.isNullOrEmpty()) {
            showSnackWarningMessage("请选择项目阶段")
            return false
        }
        //1.4
        val belong_industry_Text = bt_belong_industry.rightText
        if (belong_industry_Text.isNullOrEmpty()) {
            showSnackWarningMessage("请选择所属行业")
            return false
        }
        //1.6 交易方式 必须
        val means_of_transaction_Text = bt_means_of_transaction.rightText
        if (means_of_transaction_Text.isNullOrEmpty()) {
            showSnackWarningMessage("请选择交易方式")
            return false
        }
        //1.7 融资规模 必须
        val financing_scale_Text = et_financing_scale.text
        if (financing_scale_Text.isNullOrEmpty()) {
            showSnackWarningMessage("请填写融资规模")
            return false
        }
        //1.8 估值 必须
        val valuation_Text = et_valuation.text
        if (valuation_Text.isNullOrEmpty()) {
            showSnackWarningMessage("请填写估值")
            return false
        }
        //1.9 对赌回购 必须
        val bet_repo_Text = bt_bet_repo.rightText
        if (bet_repo_Text.isNullOrEmpty()) {
            showSnackWarningMessage("请选择对赌回购")
            return false
        }
        //1.10IPO申报时间 必须
        val ipo_time_Text = et_ipo_time.text
        if (ipo_time_Text.isNullOrEmpty()) {
            showSnackWarningMessage("请填写IPO申报时间")
            return false
        }

        //1.13项目描述：
        val project_desc_Text = et_project_desc.etContent.text
        if (project_desc_Text.isNullOrEmpty()) {
            showSnackWarningMessage("请填写项目描述")
            return false
        }
        //1.14发布截止日期 必须
        val release_deadline_deadlineend_time_Text = bt_release_deadline_deadlineend_time.rightText
        if (release_deadline_deadlineend_time_Text.isNullOrEmpty()) {
            showSnackWarningMessage("请选择截止日期")
            return false
        }
        //1.15我在项目中的角色 必须
        val my_project_role_Text = bt_my_project_role.rightText
        if (my_project_role_Text.isNullOrEmpty()) {
            showSnackWarningMessage("请选择项目中的角色")
            return false
        }

        return true
    }

    override fun setUseSatusbar(): Boolean = false

    override fun usePermisson(): Boolean = true

    /**
     * Back never leaves directly; the user must confirm in the exit popup.
     */
    override fun onBackPressed() {
        showExitPopup()
    }

    /**
     * The toolbar's left button goes through the same confirmation as the back key.
     */
    override fun setLeftClick() {
        onBackPressed()
    }

    /**
     * Navigation is deferred: the project is only stored here and the success message shown, and
     * leaving happens when that snackbar times out.
     */
    override fun creatProjectSuccessed(data: ProjectBean) {
        createdProject = data
        showSnackSuccessMessage(getString(R.string.create_circle_success_wait))
    }

    override fun snackViewDismissWhenTimeOut(who: Prompt?, message: String?) {
        super.snackViewDismissWhenTimeOut(who, message)
        // The message text is compared as well as the prompt type, so only this create-success
        // snackbar triggers navigation; the detail screen opens only if a project was stored, and
        // the activity finishes either way.
        if (Prompt.SUCCESS == who && getString(R.string.create_circle_success_wait) == message) {
            createdProject?.let {
                ProjectDetailActivity.startWithNoChat(context!!, it, false, true)
            }
            mActivity.finish()
        } else if (Prompt.SUCCESS == who && getString(R.string.edit_success) == message && createdProject != null) {
            mActivity.setResult(Activity.RESULT_OK, mActivity.intent)
            mActivity.finish()
        }
    }

    override fun onDestroyView() {
        // The popup and the rich-text editor cache are cleared before the base class tears the
        // view down.
        dismissPop(actionPopup)
        TSRichTextEditor.clearCache(context!!)
        super.onDestroyView()
    }

    /**
     * Gives the adapter the currently stored field_7 value, which the financing-scale box sets.
     */
    override fun chooseData(): String? {
        return projectRequest.fields.field_7
    }

    /**
     * Each chooser has its own request code, so onActivityResult can tell which field a result
     * belongs to.
     */
    companion object {
        const val REQUEST_CODE_MY_ROLE = 1060 //选择我在项目问题的角色
        const val REQUEST_CODE_DEADLINE = 1061 //选择项目的截止日期
        const val REQUEST_CODE_STAGE = 1062 //选择项目阶段
        const val REQUEST_CODE_INDUSTRY = 1063 //选择所属行业
        const val REQUEST_CODE_TRANSACTION = 1064 //选择交易方式
        const val REQUEST_CODE_BET_REPO = 1065 //选择对赌回购
        const val REQUEST_CODE_EXTRA = 1066

        /**
         * The bundle is attached unchanged as the fragment's arguments.
         */
        fun newInstance(args: Bundle?): CreateYijiFragment {
            return CreateYijiFragment().apply {
                arguments = args
            }
        }
    }
}
