/*
 * Builds a merger-type project creation form and sends it to the server through the presenter.
 * Each text input and picker result is copied into one CreateProjectRequestBean as it changes, so
 * the bean is what gets submitted. validateInput, however, reads the views themselves. initView
 * wires the listeners and the type grid, and initData sets defaults and asks the presenter for
 * send types, whose callback fills the grid. Pickers are started with request codes and answer
 * through onActivityResult; a successful create shows a snackbar, and when it times out the new
 * project opens and the screen closes.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.erji_type.binggou

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxTextView
import com.trycatch.mysnackbar.Prompt
import com.evratix.baseproject.base.TSFragment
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
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import kotlinx.android.synthetic.main.fragment_create_project_binggou.*
import java.util.concurrent.TimeUnit

/**
 * Serves as the contract view for the presenter and as the ChoosedDataView that the type adapter
 * asks for the selected send type.
 */
class CreateBinggouFragment : TSFragment<CreateBinggouContract.Presenter>(), CreateBinggouContract.View, ChooseTypeItemAdapter.ChoosedDataView {

    /**
     * Set only by creatProjectSuccessed; read when the success snackbar times out, to open the
     * detail screen.
     */
    private var project : ProjectBean?= null
    /**
     * Built on the first back press and reused afterwards; dismissed in onDestroyView.
     */
    private var actionPopup: ActionPopupWindow? = null
    /**
     * Backing list shared with typeAdapter; it is cleared and refilled in place so the adapter
     * keeps the same list reference.
     */
    private val sendTypes = ArrayList<String>()
    private var typeAdapter: ChooseTypeItemAdapter?= null
    /**
     * The single request shared by every listener; each input writes its own numbered field, and
     * submit sends this object as it stands.
     */
    private var requestBean : CreateProjectRequestBean = CreateProjectRequestBean(2)

    /**
     * Checks required fields in screen order and stops at the first gap, showing one warning for
     * it. Company name and area are not checked here.
     */
    private fun validateInput(): Boolean{
        if (et_project_name.text.isNullOrEmpty()){
            showSnackWarningMessage("请填写项目名称")
            return false
        }
        if (et_investment_money.text.isNullOrEmpty()){
            showSnackWarningMessage("请填写投资规模")
            return false
        }
        if (bt_belong_industry.rightText.isNullOrEmpty()){
            showSnackWarningMessage("请选择所属行业")
            return false
        }

        if (bt_binggou_industry.rightText.isNullOrEmpty()){
            showSnackWarningMessage("请选择并购行业")
            return false
        }
        if (et_project_demand.etContent.text.isNullOrEmpty()){
            showSnackWarningMessage("请填写并购需求")
            return false
        }
        if (et_project_desc.etContent.text.isNullOrEmpty()){
            showSnackWarningMessage("请填写项目描述")
            return false
        }
        if (bt_project_time.rightText.isNullOrEmpty()){
            showSnackWarningMessage("请选择发布截止时间")
            return false
        }
        if (bt_my_project_role.rightText.isNullOrEmpty()){
            showSnackWarningMessage("请选择项目中的角色")
            return false
        }
        return true
    }


    /**
     * Passes 8dp and 16dp spacing values to CircleGridDecoration for the three-column type grid.
     */
    private fun createItemDecoration(): RecyclerView.ItemDecoration {
        return CircleGridDecoration(ConvertUtils.dp2px(mActivity, 8f), ConvertUtils.dp2px(mActivity, 16f), false)
    }

    private fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(mActivity, 3)
    }

    private fun bindListeners(){
        // Each text listener stores null instead of an empty string, so clearing an input removes
        // its value from the request rather than sending "".
        RxTextView.afterTextChangeEvents(et_project_name).subscribe {
            requestBean.fields.field_3 = if (it.editable().toString().isEmpty()) null else it.editable().toString()
        }
        RxTextView.afterTextChangeEvents(et_company_name).subscribe {
            requestBean.fields.field_2 = if (it.editable().toString().isEmpty()) null else it.editable().toString()
        }
        RxTextView.afterTextChangeEvents(et_belong_area).subscribe {
            requestBean.fields.field_5 = if (it.editable().toString().isEmpty()) null else it.editable().toString()
        }
        RxTextView.afterTextChangeEvents(et_investment_money).subscribe {
            requestBean.fields.field_6 = if (it.editable().toString().isEmpty()) null else it.editable().toString()
        }
        RxTextView.afterTextChangeEvents(et_project_demand.etContent).subscribe {
            requestBean.fields.field_10 = if (it.editable().toString().isEmpty()) null else it.editable().toString()
        }
        RxTextView.afterTextChangeEvents(et_project_desc.etContent).subscribe {
            requestBean.fields.field_11 = if (it.editable().toString().isEmpty()) null else it.editable().toString()
        }
        // throttleFirst keeps the first tap and drops any others within one second, so a double
        // tap opens one picker, not two; the same holds for every click below, including submit.
        RxView.clicks(bt_project_time).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            ChooseTimeActivity.startForResult(mActivity, REQUEST_TIME)
        }
        RxView.clicks(bt_my_project_role).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            ChooseRoleActivity.start(mActivity, REQUEST_ROLE, "bg_project_roles")
        }
        RxView.clicks(bt_belong_industry).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Pre-selects in the picker: when an industry is already stored, a bean carrying only
            // its name is passed so the list can mark it; with none stored, null is passed.
            var selectedBean: ConferenceIndustryBean? = null
            if (!requestBean.fields.field_4.isNullOrEmpty()) {
                selectedBean = ConferenceIndustryBean(name = requestBean.fields.field_4!!)
            }
            ChooseIndustryActivity.start(mActivity, selectedBean, REQUEST_BELONG_INDUSTRY, "industries")
        }
        RxView.clicks(bt_binggou_industry).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            var selectedBean: ConferenceIndustryBean? = null
            if (!requestBean.fields.field_7.isNullOrEmpty()) {
                selectedBean = ConferenceIndustryBean(name = requestBean.fields.field_7!!)
            }
            ChooseIndustryActivity.start(mActivity, selectedBean, REQUEST_BINGGOU_INDUSTRY, "industries")
        }
        // The yes/no pair acts like a radio group: each tap writes field_9 and restyles both
        // views, giving the tapped one the highlight colour with the project_choose_yes icon and
        // the other one grey with the project_choose_no icon.
        RxView.clicks(tv_one_hand_yes).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            requestBean.fields.field_9 = "是"
            tv_one_hand_yes.let {
                it.setTextColor(ContextCompat.getColor(context!!, R.color.important_for_content))
                it.setCompoundDrawablesRelative(UIUtils.getCompoundDrawables(context!!, R.drawable.project_choose_yes), null, null, null)
            }
            tv_one_hand_no.let {
                it.setTextColor(ContextCompat.getColor(context!!, R.color.conference_gray))
                it.setCompoundDrawablesRelative(UIUtils.getCompoundDrawables(context!!, R.drawable.project_choose_no), null, null, null)
            }
        }
        RxView.clicks(tv_one_hand_no).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            requestBean.fields.field_9 = "否"
            tv_one_hand_yes.let {
                it.setTextColor(ContextCompat.getColor(context!!, R.color.conference_gray))
                it.setCompoundDrawablesRelative(UIUtils.getCompoundDrawables(context!!, R.drawable.project_choose_no), null, null, null)
            }
            tv_one_hand_no.let {
                it.setTextColor(ContextCompat.getColor(context!!, R.color.important_for_content))
                it.setCompoundDrawablesRelative(UIUtils.getCompoundDrawables(context!!, R.drawable.project_choose_yes), null, null, null)
            }
        }

        // Runs validateInput before calling the presenter, so only a form with every checked field
        // filled is sent.
        RxView.clicks(tv_submit).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            if (validateInput()){
                mPresenter.createProject(requestBean)// 提交
            }
        }
    }

    /**
     * 创建类型列表
     */
    private fun initTypeList() {
        // Passes this fragment as the ChoosedDataView, so the adapter can read the current choice
        // through chooseData().
        typeAdapter = ChooseTypeItemAdapter(context!!, sendTypes, this)
        rv_send_type.adapter = typeAdapter
        rv_send_type.layoutManager = createLayoutManager()
        rv_send_type.addItemDecoration(createItemDecoration())

        typeAdapter!!.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                // Tapping the type that is already selected does nothing; a new choice is written
                // to field_8 and the whole list is refreshed so both the old and new rows redraw.
                if (sendTypes[position] != requestBean.fields.field_8 ){
                    requestBean.fields.field_8 = sendTypes[position]
                    typeAdapter?.notifyDataSetChanged()
                }

            }

            override fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder, position: Int): Boolean {

                // Returning false leaves long presses unconsumed.
                return false
            }
        })
    }

    private fun showExitPopup() {
        // Hides the soft keyboard first so the popup is not shown behind it.
        DeviceUtils.hideSoftKeyboard(mActivity, mRootView.findFocus())

        // A popup built earlier is shown again rather than rebuilt.
        if (actionPopup != null) {
            actionPopup!!.show()
            return
        }
        actionPopup = ActionPopupWindow.builder()
                .desStr(getString(R.string.create_project_pop_tip))
                .item2Str(getString(R.string.create_kownledge_cancle))
                .item3Str(getString(R.string.create_circle_go_on))
                .item2ClickListener(object : ActionPopupWindow.ItemClickListener {
                    // Closes the whole host activity, discarding the unsent form.
                    override fun onItemClicked() {
                        mActivity.finish()
                        actionPopup?.dismiss()
                    }
                })
                .item3ClickListener(object : ActionPopupWindow.ItemClickListener {
                    override fun onItemClicked() {
                        actionPopup?.dismiss()
                    }
                })
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8F)
                .with(activity)
                .bottomClickListener(object : ActionPopupWindow.ItemClickListener {
                    override fun onItemClicked() {
                        // Uses hide rather than dismiss, keeping the instance for the next back
                        // press.
                        actionPopup!!.hide()
                    }
                })
                .build()
        actionPopup!!.show()
    }

    /**
     * Returns the selected send type, which is null until getSendTypeSuccess sets a default.
     */
    override fun chooseData(): String? {
        return requestBean.fields.field_8
    }

    override fun creatProjectSuccessed(data: ProjectBean) {
        this.project = data
        // The flow continues in snackViewDismissWhenTimeOut, which matches on this exact message
        // text.
        showSnackSuccessMessage(getString(R.string.create_circle_success_wait))
    }

    override fun getSendTypeSuccess(data: List<String>) {
        this.sendTypes.clear()
        this.sendTypes.addAll(data)
        // The first returned type becomes the default selection, so data must hold at least one
        // entry, or indexing [0] throws.
        requestBean .fields.field_8= this.sendTypes[0]
        typeAdapter?.notifyDataSetChanged()
    }

    override fun initData() {
        // Sets fixed starting values: field_1 is "3", and field_9 starts as "是" before the user
        // taps either option.
        requestBean.fields.field_1 = 3.toString()
        requestBean.fields.field_9 = "是"
        // The reply arrives in getSendTypeSuccess, which fills sendTypes and picks the default.
        mPresenter.getSendTypeData() // 获取类型

    }

    override fun initView(rootView: View) {
        et_project_demand.etContent.setHintTextColor(ContextCompat.getColor(context!!,R.color.conference_gray))
        et_project_desc.etContent.setHintTextColor(ContextCompat.getColor(context!!,R.color.conference_gray))
        // The four combined buttons get a normal-weight left label and 15sp right text; the right
        // text is where onActivityResult later shows picker results and what validateInput checks.
        bt_binggou_industry.combinedButtonLeftText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        bt_binggou_industry.combinedButtonRightTextView.textSize = 15f
        bt_belong_industry.combinedButtonLeftText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        bt_belong_industry.combinedButtonRightTextView.textSize = 15f
        bt_project_time.combinedButtonLeftText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        bt_project_time.combinedButtonRightTextView.textSize = 15f
        bt_my_project_role.combinedButtonLeftText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        bt_my_project_role.combinedButtonRightTextView.textSize = 15f
        // Listeners are bound and the grid built only here, after the layout is inflated, because
        // the synthetic view accessors need the inflated views.
        bindListeners()
        initTypeList()// 设置类型列表
    }

    override fun getBodyLayoutId(): Int = R.layout.fragment_create_project_binggou

    override fun setCenterTitle(): String = getString(R.string.project_erji_type_ma)

    override fun setUseSatusbar(): Boolean = false

    override fun showToolBarDivider(): Boolean = false

    override fun showToolbar(): Boolean = true

    override fun usePermisson(): Boolean = true

    override fun setRightClick() {
        mPresenter.createProject(requestBean)// 提交
    }

    override fun setLeftClick() {
        // The toolbar back button goes through the same exit confirmation as the system back key.
        onBackPressed()
    }

    override fun snackViewDismissWhenTimeOut(prompt: Prompt?, message: String?) {
        super.snackViewDismissWhenTimeOut(prompt, message)
        // Both branches match on the prompt type and the exact message string. After a create, the
        // detail screen opens only if a project came back, but the activity finishes either way.
        if (Prompt.SUCCESS == prompt && getString(R.string.create_circle_success_wait) == message) {
            if (project!=null){
                ProjectDetailActivity.startWithNoChat(context!!, project!!,false, true)
            }
            mActivity.finish()
        } else if (Prompt.SUCCESS == prompt && getString(R.string.edit_success) == message) {
            // On the edit-success message the activity returns RESULT_OK with its own starting
            // intent, and only when project is set.
            if (project != null) {
                mActivity.setResult(Activity.RESULT_OK, mActivity.intent)
                mActivity.finish()
            }
        }
    }


    override fun onBackPressed() {
        showExitPopup()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null intent means there is no result to read, so every case below is skipped.
        if (data == null) return
        when (requestCode) {
            REQUEST_ROLE -> {
                // A missing extra comes back as null, and the matching button text is then set to
                // "", keeping the view and the request in step.
                requestBean.fields.field_13 = data.getStringExtra("bundle_choosed_data")
                bt_my_project_role.combinedButtonRightTextView.text = if (requestBean.fields.field_13!=null) requestBean.fields.field_13 else ""
            }
            REQUEST_BELONG_INDUSTRY ->{
                val industry: ConferenceIndustryBean? = data.getParcelableExtra("bundle_industry")
                requestBean.fields.field_4 = industry?.name
                bt_belong_industry.combinedButtonRightTextView.text = if (requestBean.fields.field_4 != null) requestBean.fields.field_4 else ""
            }
            REQUEST_TIME ->{
                requestBean.fields.field_12 = data.extras.getString("bundle_choosed_time")
                bt_project_time.combinedButtonRightTextView.text = if (requestBean.fields.field_12 != null) requestBean.fields.field_12 else ""
            }
            REQUEST_BINGGOU_INDUSTRY ->{
                val industry: ConferenceIndustryBean? = data.getParcelableExtra("bundle_industry")
                requestBean.fields.field_7 = industry?.name
                bt_binggou_industry.combinedButtonRightTextView.text = if (requestBean.fields.field_7 != null) requestBean.fields.field_7 else ""
            }
            else -> {
            }
        }

    }
    /**
     * Dismisses the popup while its window is still attached, before the base class tears down the
     * view.
     */
    override fun onDestroyView() {
        dismissPop(actionPopup)
        super.onDestroyView()
    }

    companion object {
        /**
         * The four distinct codes let onActivityResult tell which picker answered.
         */
        const val REQUEST_ROLE: Int = 1060
        const val REQUEST_BELONG_INDUSTRY: Int = 1061
        const val REQUEST_TIME : Int = 1062
        const val REQUEST_BINGGOU_INDUSTRY : Int = 1063

        /**
         * The bundle, which may be null, is stored as the fragment's arguments unchanged.
         */
        fun newInstance(bundle : Bundle?): CreateBinggouFragment {
            val fragment = CreateBinggouFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
