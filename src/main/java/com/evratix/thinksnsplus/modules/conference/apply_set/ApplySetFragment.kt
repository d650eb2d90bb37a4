/*
 * Lets the user edit the sign-up rules and fee of a conference request passed in by the caller.
 * onCreate reads the CreateConferenceRequestBean from the arguments and injects the presenter.
 * initView binds the amount field to the bean, and initData fills two three-column grids: fixed
 * required fields (name, phone) and toggleable optional fields whose selection is mirrored into
 * signup_config.options. Every edit writes straight into the same bean, and the toolbar's submit
 * button returns it to the calling activity with RESULT_OK and closes the screen.
 */
package com.evratix.thinksnsplus.modules.conference.apply_set

import android.app.Activity
import android.graphics.Rect
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.jakewharton.rxbinding.widget.RxTextView
import com.evratix.baseproject.base.TSFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.conference.ConferenceApplySetChooseBean
import com.evratix.thinksnsplus.data.beans.conference.CreateConferenceRequestBean
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_apply_set.*

/**
 * 规则设置
 */
open class ApplySetFragment : TSFragment<ApplySetContract.Presenter>(),ApplySetContract.View{

    // Backing lists of the two grids; each adapter holds the same list instance, so flipping
    // choosed on an element and notifying the adapter is how a tap shows up.
    private var requiredItems = ArrayList<ConferenceApplySetChooseBean>()
    private var optionalItems = ArrayList<ConferenceApplySetChooseBean>()
    // Assigned only in onCreate, and only when arguments exist; initData, the amount listener and
    // returnResult all read it, so the screen must be given the bean under BUNDLE_KEY_REQUEST_BEAN
    // or the first access throws.
    private lateinit var conferenceRequestBean:CreateConferenceRequestBean

    @Inject
    lateinit var presenter: ApplySetPresenter
    override fun initData() {
        super.initData()
        initRequiredList()
        initOptionalList()
        // Zero counts as no fee entered and leaves the field empty; a stored 50 is shown as "50".
        if (conferenceRequestBean.amount != 0){
            et_money.setText("${conferenceRequestBean.amount}")
        }
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        // Tints the right toolbar text, which is the submit action titled by setRightTitle.
        mToolbarRight.setTextColor(ContextCompat.getColor(context!!,R.color.jingfu_bule))
       // Each text change is parsed back into the bean: "120" sets amount to 120, while an empty
       // field, non-digits or a number beyond Int range throw NumberFormatException and store 0.
       RxTextView.afterTextChangeEvents(et_money).subscribe({ event ->
           try {
               conferenceRequestBean.amount =event.editable().toString().toInt()
           }catch (e:NumberFormatException){
               conferenceRequestBean.amount =0
           }
        })

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            conferenceRequestBean = arguments!!.getParcelable(BUNDLE_KEY_REQUEST_BEAN)
        }
        // Passes this fragment in as ApplySetContract.View, which the presenter is built with
        // before it fills the presenter field.
        DaggerApplySetComponent.builder().appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .applySetPresenterModule(ApplySetPresenterModule(this))
                .build()
                .inject(this)
    }

    fun initOptionalList() {
        optionalItems.add(ConferenceApplySetChooseBean(getString(R.string.type_user_company),"company"))

        optionalItems.add(ConferenceApplySetChooseBean(getString(R.string.type_user_industry),"industry"))
        optionalItems.add(ConferenceApplySetChooseBean(getString(R.string.type_user_postion),"position"))
        optionalItems.add(ConferenceApplySetChooseBean(getString(R.string.type_user_wechat),"wechat"))
        optionalItems.add(ConferenceApplySetChooseBean(getString(R.string.type_user_email),"email"))
        // Selection is restored from the bean: with options ["email"], only the email chip starts
        // selected.
        optionalItems.forEach { it.choosed = conferenceRequestBean.signup_config.options.contains(it.type) }
        swipe_target_option.layoutManager = GridLayoutManager(context, 3)
        swipe_target_option.addItemDecoration(object:RecyclerView.ItemDecoration(){
            override fun getItemOffsets(outRect: Rect, view: View?, parent: RecyclerView, state: RecyclerView.State?) {
                super.getItemOffsets(outRect, view, parent, state)
                // The same small spacing on all four sides puts neighbouring chips twice that
                // distance apart.
                outRect.left = resources.getDimensionPixelOffset(R.dimen.spacing_small)
                outRect.right = resources.getDimensionPixelOffset(R.dimen.spacing_small)
                outRect.top = resources.getDimensionPixelOffset(R.dimen.spacing_small)
                outRect.bottom = resources.getDimensionPixelOffset(R.dimen.spacing_small)
            }
        })

        val chooseAdapter: ApplySetAdapter = ApplySetAdapter(context!!,optionalItems)
        swipe_target_option.adapter = chooseAdapter

        chooseAdapter.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener{
            override fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
                return false
            }

            override fun onItemClick(view: View, holder: RecyclerView.ViewHolder?, position: Int) {
                // Keeps choosed and signup_config.options in step: tapping an unselected "wechat"
                // adds "wechat", tapping it again removes it, so while the two agree at load no
                // type is added twice.
                if (optionalItems[position].choosed){
                    optionalItems[position].choosed = false
                    conferenceRequestBean.signup_config.options.remove(optionalItems[position].type)
                }else{
                    optionalItems[position].choosed = true
                    conferenceRequestBean.signup_config.options.add(optionalItems[position].type)
                }
                // Redraws all chips so the tapped one swaps its colors and background.
                chooseAdapter.notifyDataSetChanged()
            }

        })
    }

    // Name and phone are always shown as selected, and their keys are appended to
    // signup_config.required when not already present.
    fun initRequiredList() {
        requiredItems.add(ConferenceApplySetChooseBean(getString(R.string.type_user_name),"name",true))
        requiredItems.add(ConferenceApplySetChooseBean(getString(R.string.type_user_phone),"phone",true))
        // Appended only if the passed bean does not already hold them.
        requiredItems.filterNot { conferenceRequestBean.signup_config.required.contains(it.type) }
                .forEach { conferenceRequestBean.signup_config.required.add(it.type) }
        swipe_target.layoutManager = GridLayoutManager(context, 3)
        swipe_target.addItemDecoration(object:RecyclerView.ItemDecoration(){
            override fun getItemOffsets(outRect: Rect, view: View?, parent: RecyclerView, state: RecyclerView.State?) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.left = resources.getDimensionPixelOffset(R.dimen.spacing_small)
                outRect.right = resources.getDimensionPixelOffset(R.dimen.spacing_small)
                outRect.top = resources.getDimensionPixelOffset(R.dimen.spacing_small)
                outRect.bottom = resources.getDimensionPixelOffset(R.dimen.spacing_small)
            }
        })

        val chooseAdapter: MultiItemTypeAdapter<ConferenceApplySetChooseBean> = ApplySetAdapter(context!!,requiredItems)
        swipe_target.adapter = chooseAdapter

        // 必填项不可取消选择
        chooseAdapter.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener{
            override fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
                return false
            }

            override fun onItemClick(view: View, holder: RecyclerView.ViewHolder?, position: Int) {
            }

        })
    }

    override fun setCenterTitle(): String {
        return getString(R.string.apply_setting)
    }
    override fun setRightClick() {
       returnResult()
    }

    override fun setRightTitle(): String {
        return getString(R.string.submit)
    }
    // Puts the bean into the activity's own launch intent under the key start() used, so the
    // caller reads it back with that key; setResult only reaches a caller that started
    // ApplySetActivity for a result.
    private fun returnResult(){
        val intent=mActivity.intent
        val bundle=Bundle()
        bundle.putParcelable(BUNDLE_KEY_REQUEST_BEAN,conferenceRequestBean)
        intent.putExtras(bundle)
        mActivity.setResult(Activity.RESULT_OK,intent)
        mActivity.finish()
    }
    override fun getBodyLayoutId(): Int {
       return R.layout.fragment_apply_set
    }

    // A toolbar is shown, but without status-bar padding, a status view or a divider line.
    override fun showToolbar(): Boolean {
        return true
    }

    override fun setUseSatusbar(): Boolean {
        return false
    }

    override fun setUseStatusView(): Boolean {
        return false
    }

    override fun showToolBarDivider(): Boolean {
       return  false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * One key shared by start()'s extras, the fragment arguments and the returned result; all
         * three must keep the same value.
         */
        const val BUNDLE_KEY_REQUEST_BEAN = "bundle_reqesut_bean"
        /**
         * A null bundle is accepted here but leaves conferenceRequestBean unassigned; see
         * onCreate.
         */
        fun newInstance(bundle: Bundle?): ApplySetFragment {
            val fragment = ApplySetFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
