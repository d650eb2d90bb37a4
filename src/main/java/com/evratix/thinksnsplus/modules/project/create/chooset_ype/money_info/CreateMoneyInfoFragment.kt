/*
 * Collects the fields of a funding-type project creation form and submits them through the
 * presenter. Text edits and picker results are written straight into one shared
 * CreateProjectRequestBean as the user works, and empty text is stored as null. Each picker screen
 * is opened with its own request code, and its result comes back through onActivityResult, which
 * fills both the request and the button label. On submit, checkInput walks the form in a fixed
 * order, the combined fields are derived, and mPresenter.createProject is called. On success the
 * returned project is stored and a snack is shown; when that snack times out, the callback opens
 * the project detail and closes the screen.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.money_info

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
import kotlinx.android.synthetic.main.fragment_create_project_money_info.*
import java.util.concurrent.TimeUnit

/**
 * Implements ChoosedDataView so that ChooseTypeItemAdapter can read the current focus-area choice
 * through chooseData.
 */
class CreateMoneyInfoFragment : TSFragment<CreateMoneyInfoContract.Presenter>(), CreateMoneyInfoContract.View, ChooseTypeItemAdapter.ChoosedDataView {
    /**
     * Set only by creatProjectSuccessed and read when the success snack times out, to decide
     * whether to open the detail screen. It stays null if creation never succeeded.
     */
    private var project: ProjectBean? = null

    override fun setUseSatusbar(): Boolean = false

    override fun getBodyLayoutId(): Int=R.layout.fragment_create_project_money_info

    override fun showToolBarDivider(): Boolean=false

    override fun setCenterTitle(): String = getString(R.string.project_type_3)

    private var popupWindow: ActionPopupWindow? = null

    /**
     * The single request object shared by every listener and by onActivityResult. It is changed in
     * place and sent whole on submit, so an untouched field keeps whatever value it last got;
     * field_10 gets its first value in initData.
     */
    private var createRequest=CreateProjectRequestBean(3)

    /**
     * Holds the full list returned by the nature picker. It is passed back to that picker as the
     * current selection and is joined into field_3 only at submit time, not when chosen.
     */
    private var industryList= ArrayList<ConferenceIndustryBean>()
    private var haechsetIndustryList= ArrayList<ConferenceIndustryBean>()


    /**
     * Styles the inputs and buttons first, then attaches every subscription once for this view.
     */
    override fun initView(rootView: View) {
        applyHintColor(et_project_require)
        applyHintColor(et_project_desc)
        applyButtonStyle(bt_my_project_role)
        applyButtonStyle(bt_money_nature)
        applyButtonStyle(bt_means_of_transaction)
        applyButtonStyle(bt_focus_area)
        applyButtonStyle(bt_project_time)

        initListener()

    }


    companion object {
        /**
         * These request codes route picker results in onActivityResult, so each must stay distinct
         * from the others or two branches would collide.
         */
        const val ROLE_REQUEST_CODE=1060
        const val NATURE_REQUEST_CODE=1063
        const val TRANSACTION_REQUEST_CODE=1064
        const val FOCUS_REQUEST_CODE=1067
        const val TIME_REQUEST_CODE=1068


        /**
         * Passes the bundle through unchanged as the fragment's arguments; a null bundle leaves
         * the arguments null.
         */
        fun newInstance(bundle: Bundle?): CreateMoneyInfoFragment {
            val contentFragment = CreateMoneyInfoFragment()
            contentFragment.arguments=bundle
            return contentFragment
        }
    }



    private fun initListener(){
        // Each text subscription mirrors its field on every edit and turns an empty box into null
        // rather than an empty string, so clearing a box removes that value from the request.
        RxTextView.afterTextChangeEvents(et_company_name).subscribe {
            val tex=it.editable().toString()
            createRequest.fields.field_2 =if (tex.isEmpty()) null else tex
        }

        RxTextView.afterTextChangeEvents(et_project_name).subscribe {
            val tex=it.editable().toString()
            createRequest.fields.field_1 =if (tex.isEmpty()) null else tex
        }

        RxTextView.afterTextChangeEvents(et_project_crycle).subscribe {
            val tex=it.editable().toString()
            createRequest.fields.field_8 =if (tex.isEmpty()) null else tex
        }
        RxTextView.afterTextChangeEvents(et_belong_area).subscribe {
            val tex=it.editable().toString()
            createRequest.fields.field_4 =if (tex.isEmpty()) null else tex
        }

        RxTextView.afterTextChangeEvents(et_project_require.etContent).subscribe {
            val tex=it.editable().toString()
            createRequest.fields.field_11=if (tex.isEmpty()) null else tex
        }
        RxTextView.afterTextChangeEvents(et_project_desc.etContent).subscribe {
            val tex=it.editable().toString()
            createRequest.fields.field_12 =if (tex.isEmpty()) null else tex
        }

        // throttleFirst passes the first click and drops further clicks for one second. This keeps
        // a double tap from toggling twice or from launching a picker or a submit twice.
        RxView.clicks(tv_one_hand_yes).throttleFirst(1,TimeUnit.SECONDS).subscribe {
            createRequest.fields.field_10="是"
            applyChoiceState(tv_one_hand_yes, true)
            applyChoiceState(tv_one_hand_no, false)
        }

        // Mirrors the yes handler. Both handlers write field_10 and repaint both options, so only
        // the tapped one looks selected.
        RxView.clicks(tv_one_hand_no).throttleFirst(1,TimeUnit.SECONDS).subscribe {
            createRequest.fields.field_10="否"
            applyChoiceState(tv_one_hand_yes, false)
            applyChoiceState(tv_one_hand_no, true)
        }

        RxView.clicks(bt_money_nature).throttleFirst(1,TimeUnit.SECONDS).subscribe {
            // Hands over the current list so the picker can show earlier choices; the result
            // arrives under NATURE_REQUEST_CODE.
            ChooseIndustryActivity.startWithList(mActivity,industryList,true,NATURE_REQUEST_CODE,"zj_properties")
        }

        RxView.clicks(bt_focus_area).throttleFirst(1,TimeUnit.SECONDS).subscribe {
            // Builds a bean holding only the name from field_7 to preselect the last choice; with
            // nothing chosen yet, null is passed.
            val type=if (createRequest.fields.field_7.isNullOrEmpty()) null else ConferenceIndustryBean(name = createRequest.fields.field_7!!)
            ChooseIndustryActivity.start(mActivity,type,FOCUS_REQUEST_CODE,"industries")
        }

        RxView.clicks(bt_means_of_transaction).throttleFirst(1,TimeUnit.SECONDS).subscribe {
            val type=if (createRequest.fields.field_5.isNullOrEmpty()) null else ConferenceIndustryBean(name = createRequest.fields.field_5!!)
            ChooseIndustryActivity.start(mActivity,type,TRANSACTION_REQUEST_CODE,"transaction_type")
        }

        RxView.clicks(bt_project_time).throttleFirst(1,TimeUnit.SECONDS).subscribe {
            ChooseTimeActivity.startForResult(mActivity, TIME_REQUEST_CODE, false, false)
        }



        RxView.clicks(bt_my_project_role).throttleFirst(1,TimeUnit.SECONDS).subscribe {
            ChooseRoleActivity.start(mActivity, ROLE_REQUEST_CODE)
        }

        // Derivation runs only after validation passes. field_3 and field_6 are computed here
        // rather than in listeners, so changes made after a failed submit are picked up on the
        // next attempt.
        RxView.clicks(tv_submit).throttleFirst(1,TimeUnit.SECONDS).subscribe {
            if (checkInput()) {
                val startTransaction=et_transaction_scale_start.text.toString()
                val endTransaction=et_transaction_scale_end.text.toString()
                createRequest.fields.field_3=joinIndustryNames(industryList)
                if(startTransaction.length > 0 && endTransaction.length > 0){
                    // Example: a start of 100 and an end of 500 give field_6 = "100~500"; no check
                    // on numbers or their order is made.
                    createRequest.fields.field_6=startTransaction+"~"+endTransaction
                } else {
                    createRequest.fields.field_6=null
                }
                mPresenter.createProject(createRequest)
            }
        }
    }

    private fun applyHintColor(view: UserInfoInroduceInputView) {
        view.etContent.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.conference_gray))
    }

    private fun applyButtonStyle(button: CombinationButton) {
        button.combinedButtonLeftText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        button.combinedButtonRightTextView.textSize = 15f
    }

    /**
     * Paints one option as selected or not; the text colour and the leading drawable switch
     * together.
     */
    private fun applyChoiceState(textView: TextView, selected: Boolean) {
        textView.setTextColor(
                ContextCompat.getColor(
                        requireContext(),
                        if (selected) R.color.important_for_content else R.color.conference_gray
                )
        )
        textView.setCompoundDrawablesRelative(
                UIUtils.getCompoundDrawables(
                        requireContext(),
                        if (selected) R.drawable.project_choose_yes else R.drawable.project_choose_no
                ),
                null,
                null,
                null
        )
    }

    /**
     * Null becomes an empty label. Because checkInput tests the buttons' rightText, an empty label
     * makes that check fail.
     */
    private fun setTextOrEmpty(textView: TextView, value: String?) {
        textView.text = value ?: ""
    }

    /**
     * Returns field_7, the current focus-area name, which stays null until a focus result arrives.
     */
    override fun chooseData(): String? =createRequest.fields.field_7

    //校验输入的信息是否正确合法
    private fun checkInput():Boolean{
        // Checks run from top to bottom and stop at the first gap, showing one warning. Picker
        // fields are judged by the button label set in onActivityResult, not by the request field.
        if (et_project_name.text.isNullOrEmpty()) {
            showSnackWarningMessage("请填写项目名称")
            return false
        }

        if (et_company_name.text.isNullOrEmpty()) {
            showSnackWarningMessage("请填写机构名称")
            return false
        }

        if (bt_money_nature.rightText.isNullOrEmpty()) {
            showSnackWarningMessage("请选择资金性质")
            return false
        }

        if (et_belong_area.text.isNullOrEmpty()) {
            showSnackWarningMessage("请填写所属地区")
            return false
        }

        if (bt_means_of_transaction.rightText.isNullOrEmpty()) {
            showSnackWarningMessage("请选择交易方式")
            return false
        }

        // Both ends of the scale are required here, so when submit joins them, both are non-empty.
        if (et_transaction_scale_start.text.isNullOrEmpty()) {
            showSnackWarningMessage("请填写交易规模")
            return false
        }

        if (et_transaction_scale_end.text.isNullOrEmpty()) {
            showSnackWarningMessage("请填写交易规模")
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

        if (bt_project_time.rightText.isNullOrEmpty()) {
            showSnackWarningMessage("请选择发布时间")
            return false
        }

        if (et_project_require.etContent.text.isNullOrEmpty()) {
            showSnackWarningMessage("请填写交易要求")
            return false
        }

        if (et_project_desc.etContent.text.isNullOrEmpty()) {
            showSnackWarningMessage("请填写机构介绍")
            return false
        }

        if (bt_my_project_role.rightText.isNullOrEmpty()) {
            showSnackWarningMessage("请选择项目中的角色")
            return false
        }

        return true

    }


    /**
     * The popup is built on first use and reused afterwards; later calls just show the same
     * instance again.
     */
    private fun showExitPopup() {
        // The keyboard is hidden first; mRootView must still be non-null here.
        DeviceUtils.hideSoftKeyboard(mActivity, mRootView!!.findFocus())
        if (popupWindow != null) {
            popupWindow!!.show()
            return
        }
        //显示提示框
        popupWindow = ActionPopupWindow.builder()
                .desStr(getString(R.string.create_bulk_reduction_cancle_tip))
                .item2Str(getString(R.string.create_kownledge_cancle))//取消
                .item3Str(getString(R.string.create_circle_go_on))//继续编辑
                .item2ClickListener(object : ActionPopupWindow.ItemClickListener {
                    // Leaving this way drops the in-memory request, and nothing from the form is
                    // saved.
                    override fun onItemClicked() {
                        mActivity.finish()
                        popupWindow?.dismiss()
                    }
                })
                .item3ClickListener { popupWindow?.dismiss() }
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)// 透明度
                .with(activity)
                .bottomClickListener(object : ActionPopupWindow.ItemClickListener {
                    override fun onItemClicked() {
                        this@CreateMoneyInfoFragment.popupWindow!!.hide()
                    }
                })// 关闭弹框

                .build()
        this.popupWindow!!.show()
    }

    /**
     * Back, and the toolbar's left button through setLeftClick, both ask for confirmation instead
     * of leaving directly.
     */
    override fun onBackPressed() {
        showExitPopup()
    }

    override fun initData() {
        // Sets the default value of field_10 before any tap; the visual state of the two options
        // is not changed here.
        createRequest.fields.field_10="是"
    }

    override fun usePermisson(): Boolean = true

    /**
     * Only a null data intent is skipped. resultCode is not checked, so any returned intent is
     * applied.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(null==data){
            return
        }
        when(requestCode){
            ROLE_REQUEST_CODE -> {
                createRequest.fields.field_13=data.getStringExtra("bundle_choosed_data")
                setTextOrEmpty(bt_my_project_role.combinedButtonRightTextView,createRequest.fields.field_13)
            }
            NATURE_REQUEST_CODE -> {
                // Replaces the whole list, and a missing extra gives an empty list. The button
                // shows only the first name: picking A and B displays A, while submit sends "A,B".
                industryList = data.getParcelableArrayListExtra<ConferenceIndustryBean>("bundle_industry_list") ?: ArrayList()
                setTextOrEmpty(bt_money_nature.combinedButtonRightTextView,industryList.firstOrNull()?.name)
            }
            TRANSACTION_REQUEST_CODE -> {
                // Transaction and focus results share the "bundle_industry" key and keep only the
                // bean's name; a missing extra sets the field and the label to empty.
                var bean= data.getParcelableExtra<ConferenceIndustryBean>("bundle_industry")
                createRequest.fields.field_5=bean?.name
                setTextOrEmpty(bt_means_of_transaction.combinedButtonRightTextView,createRequest.fields.field_5)
            }

            FOCUS_REQUEST_CODE -> {
                var bean= data.getParcelableExtra<ConferenceIndustryBean>("bundle_industry")
                createRequest.fields.field_7=bean?.name
                setTextOrEmpty(bt_focus_area.combinedButtonRightTextView,createRequest.fields.field_7)
            }

            TIME_REQUEST_CODE -> {
                // Stores the chosen time string exactly as returned and shows it unchanged on the
                // button.
                createRequest.fields.field_9 = data.extras.getString("bundle_choosed_time")
                setTextOrEmpty(bt_project_time.combinedButtonRightTextView,createRequest.fields.field_9)

            }
        }
    }


    /**
     * Joins the names with commas and drops the trailing one: [A, B] builds "A,B," and returns
     * "A,B". Null or empty input returns an empty string.
     */
    private fun joinIndustryNames(items: ArrayList<ConferenceIndustryBean>?): String {
        if (items == null || items.size <= 0) {
            return ""
        }
        val builder = StringBuilder()
        for (item in items) {
            builder.append(item.name + ",")
        }
        return builder.toString().substring(0, builder.toString().length - 1)
    }


    /**
     * project must be set before the snack appears, because the snack's timeout callback reads it.
     */
    override fun creatProjectSuccessed(data: ProjectBean) {
        project=data
        showSnackSuccessMessage(getString(R.string.create_circle_success_wait))
    }

    override fun setLeftClick() {
        onBackPressed()
    }

    override fun showToolbar(): Boolean =true

    override fun onDestroyView() {
        // Dismisses any open popup before the view is torn down.
        dismissPop(popupWindow)
        super.onDestroyView()
    }


    override fun snackViewDismissWhenTimeOut(type: Prompt?, msg: String?) {
        super.snackViewDismissWhenTimeOut(type, msg)
        // Matches both the prompt type and the exact message text, so only the snack from
        // creatProjectSuccessed leads to the detail screen. Changing that string in one place but
        // not the other stops the navigation.
        if (Prompt.SUCCESS == type && getString(R.string.create_circle_success_wait) == msg) {
            if (project != null) {
                ProjectDetailActivity.startWithNoChat(context!!,project!!,false,true)
            }
            mActivity.finish()
        } else if (Prompt.SUCCESS == type && getString(R.string.edit_success) == msg) {
            if (project != null) {
                mActivity.setResult(Activity.RESULT_OK, mActivity.intent)
                mActivity.finish()
            }
        }
    }

}
