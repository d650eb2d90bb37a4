/*
 * Collects a conference registration form and passes it to the presenter. onCreate reads the
 * conference bean from the fragment arguments, and initView then uses it to prefill and lock
 * fields from an existing registration. initView also hides the payment block for a zero amount
 * and shows or hides rows according to the signup config. Text listeners keep applyRequest in step
 * with the inputs, and the industry picker result arrives through onActivityResult. The apply
 * click checks the required name and phone before calling goApply, and the presenter reports back
 * through dealJoinResult.
 */
package com.evratix.thinksnsplus.modules.conference.apply

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.TextView
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxTextView
import com.evratix.baseproject.base.TSFragment
import com.evratix.common.utils.UIUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.conference.ConferenceActivityBean
import com.evratix.thinksnsplus.data.beans.conference.ConferenceApplyRequestBean
import com.evratix.thinksnsplus.data.beans.conference.ConferenceIndustryBean
import com.evratix.thinksnsplus.modules.conference.industry.ChooseIndustryActivity
import kotlinx.android.synthetic.main.fragment_conference_apply.*
import org.simple.eventbus.EventBus
import java.util.concurrent.TimeUnit

class ConferenceApplyFragment : TSFragment<ConferenceApplyContract.Presenter>(), ConferenceApplyContract.View {

    /**
     * Starts on the Alipay value so that it matches initView marking tv_alipay as chosen; the two
     * pay buttons overwrite it, and it is always passed to goApply, even when the payment block is
     * hidden.
     */
    private var payType = "Alipay_AopApp"
    private lateinit var currentConference: ConferenceActivityBean
    /**
     * The single request object sent on apply. The text listeners fill it field by field, and
     * industry is set in initView and onActivityResult, because the industry button has no text
     * listener.
     */
    private var applyRequest = ConferenceApplyRequestBean()

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_conference_apply
    }


    override fun setUseSatusbar(): Boolean {
        return false
    }

    override fun showToolbar(): Boolean {
        return true
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)
        bindInputListeners()
        setPayButtonState(tv_alipay, true)
        setPayButtonState(tv_wechat, false)
        // A zero amount hides the pay choice, but payType keeps its last value and is still sent.
        ll_pay.visibility = if (currentConference.amount == 0) View.GONE else View.VISIBLE
        // If has_registration is true but registration is null, nothing is prefilled or locked.
        if (currentConference.has_registration) {
            currentConference.registration?.let {
                // The listeners are bound before this, so these setText calls also write the
                // values into applyRequest, with empty strings stored as null.
                et_user_name.setText(it.name ?: "")
                et_user_phone.setText(it.phone ?: "")
                et_company.setText(it.company ?: "")
                applyRequest.industry = it.industry
                bt_conference_industry.setRightText(it.industry ?: "")
                et_position.setText(it.position ?: "")
                et_wechat.setText(it.wechat ?: "")
                et_email.setText(it.email ?: "")
                et_user_name.isEnabled = false
                et_user_phone.isEnabled = false
                et_company.isEnabled = false
                bt_conference_industry.isEnabled = false
                et_position.isEnabled = false
                et_wechat.isEnabled = false
                et_email.isEnabled = false
            }

        }
        // With no signup_config, every row keeps its layout visibility. Name and phone are shown
        // only if listed in required; the other rows are shown only if listed in options. The
        // industry and email rows have no divider line to toggle.
        currentConference.signup_config?.let { sc ->
            if (sc.required.contains("name")) {
                ll_name.visibility = View.VISIBLE
                line_name.visibility = View.VISIBLE
            } else {
                ll_name.visibility = View.GONE
                line_name.visibility = View.GONE
            }
            if (sc.required.contains("phone")) {
                ll_phone.visibility = View.VISIBLE
                line_phone.visibility = View.VISIBLE
            } else {
                ll_phone.visibility = View.GONE
                line_phone.visibility = View.GONE
            }
            if (sc.options.contains("company")) {
                ll_company.visibility = View.VISIBLE
                line_company.visibility = View.VISIBLE
            } else {
                ll_company.visibility = View.GONE
                line_company.visibility = View.GONE
            }
            if (sc.options.contains("industry")) {
                bt_conference_industry.visibility = View.VISIBLE
            } else {
                bt_conference_industry.visibility = View.GONE
            }
            if (sc.options.contains("position")) {
                ll_position.visibility = View.VISIBLE
                line_position.visibility = View.VISIBLE
            } else {
                ll_position.visibility = View.GONE
                line_position.visibility = View.GONE
            }
            if (sc.options.contains("wechat")) {
                ll_wechat.visibility = View.VISIBLE
                line_wechat.visibility = View.VISIBLE
            } else {
                ll_wechat.visibility = View.GONE
                line_wechat.visibility = View.GONE
            }
            if (sc.options.contains("email")) {
                ll_email.visibility = View.VISIBLE
            } else {
                ll_email.visibility = View.GONE
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // currentConference is lateinit and set only here, so the arguments must carry the bean
        // under bundle_conference_data. Otherwise initView or getCurrentConference throws when it
        // reads the field.
        arguments?.let {
            currentConference = it.getParcelable<ConferenceActivityBean>("bundle_conference_data")!!
        }
    }

    override fun getCurrentConference(): ConferenceActivityBean {
        return currentConference
    }

    override fun getCurrentActivity(): Activity {
        return mActivity
    }

    companion object {
        /**
         * Request code used both to launch ChooseIndustryActivity and to recognise its result in
         * onActivityResult.
         */
        const val REQUEST_INDUSTRY = 1030
        fun newInstance(bundle: Bundle?): ConferenceApplyFragment {
            val fragment = ConferenceApplyFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun setCenterTitle(): String {
        return getString(R.string.conference_apply)
    }

    /**
     * resultCode is not checked. Any returned intent with REQUEST_INDUSTRY replaces the industry,
     * and a missing bundle_industry extra sets it to null and shows an empty label.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) {
            return
        }
        if (requestCode == REQUEST_INDUSTRY) {
            val industry = data.getParcelableExtra<ConferenceIndustryBean>("bundle_industry")
            applyRequest.industry = industry?.name
            bt_conference_industry.setRightText(applyRequest.industry ?: "")
        }
    }

    override fun updatePayButtonState() {

    }

    /**
     * On success, posts an empty-string event tagged event_update_event_detail for subscribers
     * elsewhere and then closes the hosting activity. On failure, only the message is shown.
     */
    override fun dealJoinResult(success: Boolean, msg: String?) {
        if (success) {
            showSnackSuccessMessage(msg)
            EventBus.getDefault().post("", "event_update_event_detail")
            mActivity.finish()
        } else showSnackWarningMessage(msg)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Each text subscription maps empty input to null, so cleared optional fields are sent as null
     * rather than as an empty string.
     */
    private fun bindInputListeners() {
        RxTextView.afterTextChangeEvents(et_user_name)
                .subscribe {
                    val text = it.editable().toString()
                    applyRequest.name = if (text.isEmpty()) null else text
                }

        RxTextView.afterTextChangeEvents(et_user_phone)
                .subscribe {
                    val text = it.editable().toString()
                    applyRequest.phone = if (text.isEmpty()) null else text
                }

        RxTextView.afterTextChangeEvents(et_company)
                .subscribe {
                    val text = it.editable().toString()
                    applyRequest.company = if (text.isEmpty()) null else text
                }

        RxTextView.afterTextChangeEvents(et_position)
                .subscribe {
                    val text = it.editable().toString()
                    applyRequest.position = if (text.isEmpty()) null else text
                }

        RxTextView.afterTextChangeEvents(et_wechat)
                .subscribe {
                    val text = it.editable().toString()
                    applyRequest.wechat = if (text.isEmpty()) null else text
                }

        RxTextView.afterTextChangeEvents(et_email)
                .subscribe {
                    val text = it.editable().toString()
                    applyRequest.email = if (text.isEmpty()) null else text
                }

        // throttleFirst drops further clicks for one second after the first, which keeps a double
        // tap from opening the picker twice. The current industry is passed as the preselection
        // unless it is null or empty.
        RxView.clicks(bt_conference_industry)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    val industryBean = if (applyRequest.industry.isNullOrEmpty()) null else ConferenceIndustryBean(name = applyRequest.industry!!)
                    ChooseIndustryActivity.start(mActivity, industryBean, REQUEST_INDUSTRY, "industries")
                }

        // Each pay button sets payType and redraws both buttons, so exactly one shows as chosen.
        RxView.clicks(tv_alipay)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    payType = "Alipay_AopApp"
                    setPayButtonState(tv_alipay, true)
                    setPayButtonState(tv_wechat, false)
                }

        RxView.clicks(tv_wechat)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    payType = "WechatPay_App"
                    setPayButtonState(tv_alipay, false)
                    setPayButtonState(tv_wechat, true)
                }

        // Only name and phone are validated, and only when signup_config lists them in required.
        // The check reads the EditText directly rather than applyRequest. For example, with
        // required = ["name"] and an empty name, the error shows and goApply is not called.
        RxView.clicks(tv_apply)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    currentConference.signup_config?.let {
                        if (it.required.contains("name")) {
                            if (et_user_name.text.toString().isEmpty()) {
                                showSnackErrorMessage(getString(R.string.type_user_name_hint))
                                return@subscribe
                            }
                        }
                    }
                    currentConference.signup_config?.let {
                        if (it.required.contains("phone")) {
                            if (et_user_phone.text.toString().isEmpty()) {
                                showSnackErrorMessage(getString(R.string.type_user_phone_tip))
                                return@subscribe
                            }
                        }
                    }
                    // If mPresenter is null, the click does nothing.
                    mPresenter?.goApply(currentConference.id, applyRequest, payType)

                }
    }

    /**
     * A chosen button gets the important_for_content colour and the choose_on icon, and an
     * unchosen one gets conference_gray and choose. getContext must be non-null here, so this is
     * called only while the fragment is attached.
     */
    private fun setPayButtonState(tv: TextView, isChoosed: Boolean) {
        val context = getContext()!!
        tv.setTextColor(ContextCompat.getColor(context, if (isChoosed) R.color.important_for_content else R.color.conference_gray))
        tv.setCompoundDrawables(UIUtils.getCompoundDrawables(context, if (isChoosed) R.mipmap.choose_on else R.mipmap.choose), null, null, null)
    }
}
