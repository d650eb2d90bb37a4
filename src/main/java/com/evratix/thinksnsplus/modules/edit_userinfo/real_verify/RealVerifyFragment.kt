/*
 * Collects real-name verification details (two ID card photos, a name, a phone number and an
 * email) into a RealVerifyRequestBean, and passes it to the presenter when the toolbar's right
 * button is pressed. The text fields keep the bean updated through afterTextChange subscriptions.
 * Photos go from an ActionPopupWindow through PhotoSelectorImpl and come back to getPhotoSuccess.
 * The selector's result does not say which card side it is for, so an image click must set
 * currentIndex before the popup opens. verifyType is read in onCreate; a value of 1 turns off
 * toolbar back navigation and opens BussinessScopeActivity after a successful submit.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.real_verify

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxTextView
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent
import com.evratix.baseproject.impl.photoselector.ImageBean
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.RegexUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.RealVerifyRequestBean
import com.evratix.thinksnsplus.modules.register.bussinessscope.BussinessScopeActivity
import kotlinx.android.synthetic.main.fragment_real_verify.*
import org.simple.eventbus.Subscriber
import java.util.concurrent.TimeUnit

class RealVerifyFragment : TSFragment<RealVerifyContract.Presenter>(), RealVerifyContract.View, PhotoSelectorImpl.IPhotoBackListener {

    /**
     * Created lazily by initPhotoPopup and shared with onActivityResult and onPhotoChooseCallback,
     * which both skip forwarding while it is still null.
     */
    private var photoSelector: PhotoSelectorImpl? = null
    private var popupWindow: ActionPopupWindow? = null
    /**
     * Card side for the next picked photo: set by the image click listeners and read by
     * setPhotoImage.
     */
    private var currentIndex: Int = 0
    private var requestBean = RealVerifyRequestBean()
    /**
     * Stays 3 unless the arguments carry "verify_type"; only the value 1 changes behaviour in this
     * class.
     */
    private var verifyType = 3

    /**
     * With no verified record, only the phone field is filled, from the account. Otherwise both
     * stored photo nodes go into the bean, but only the front image is loaded and its hint hidden.
     */
    private fun fillVerifiedData() {
        if (mPresenter.authBean.user.verified == null) {
            et_phone.setText(mPresenter.authBean.user.phone)
            return
        }
        // Stored nodes share frontLocal/rearLocal with the local paths that setPhotoImage writes,
        // so a new pick replaces them.
        requestBean.data.id_card.frontLocal = mPresenter.authBean.user.verified.id_card.front.node
        requestBean.data.id_card.rearLocal = mPresenter.authBean.user.verified.id_card.rear.node
        Glide.with(mActivity)
            .load(mPresenter.authBean.user.verified.id_card.front.url)
            .into(iv_one)
        tv_one.visibility = View.INVISIBLE
        et_real_name.setText(mPresenter.authBean.user.verified.real_name)
        et_phone.setText(mPresenter.authBean.user.verified.phone_number)
        et_email.setText(mPresenter.authBean.user.verified.email)
    }

    override fun initView(rootView: View) {
        // Listeners are bound before prefilling, so the text subscriptions see the values set by
        // fillVerifiedData and copy them into requestBean.
        bindListeners()
        fillVerifiedData()
    }

    private fun bindListeners() {

        // throttleFirst drops further taps within one second, so a double tap opens the popup
        // once.
        RxView.clicks(iv_one)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                currentIndex = FRONT_PHOTO_INDEX
                DeviceUtils.hideSoftKeyboard(context, iv_one)
                initPhotoPopup()
                popupWindow?.show()
            }

        RxView.clicks(iv_two)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                currentIndex = REAR_PHOTO_INDEX
                DeviceUtils.hideSoftKeyboard(context, iv_one)
                initPhotoPopup()
                popupWindow?.show()
            }

        RxTextView.afterTextChangeEvents(et_real_name)
            .subscribe {
                requestBean.data.real_name = it.editable().toString()
            }
        RxTextView.afterTextChangeEvents(et_phone)
            .subscribe {
                requestBean.data.phone_number = it.editable().toString()
            }
        RxTextView.afterTextChangeEvents(et_email)
            .subscribe {
                requestBean.data.email = it.editable().toString()
            }
    }

    override fun initData() {

    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_real_verify
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun usePermisson(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            verifyType = it.getInt("verify_type", 3)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results without an Intent are dropped here and never reach the selector.
        if (data == null) {
            return
        }
        photoSelector?.onActivityResult(requestCode, resultCode, data)
    }

    private fun initPhotoPopup() {
        if (photoSelector == null) {
            val photoSeletorImplModule = PhotoSeletorImplModule(this, this, 0)
            photoSelector = DaggerPhotoSelectorImplComponent.builder()
                    .photoSeletorImplModule(photoSeletorImplModule)
                    .build()
                    .photoSelectorImpl()
        }
        // The popup is built once and reused; later calls only make sure the selector exists.
        if (popupWindow != null) {
            return
        }
        popupWindow = ActionPopupWindow.builder()
            .item1Str(mActivity.getString(R.string.choose_from_photo))
            .item2Str(mActivity.getString(R.string.choose_from_camera))
            .bottomStr(mActivity.getString(R.string.cancel))
            .isOutsideTouch(true)
            .isFocus(true)
            .backgroundAlpha(0.8f)
            .with(mActivity)
            .item1ClickListener {
                // Records this page's name so that onPhotoChooseCallback accepts only picks
                // started from here.
                PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME = RealVerifyFragment::class.java.simpleName
                // Asks the selector for exactly one photo.
                photoSelector!!.getPhotoListFromSelector(1, null)
                popupWindow!!.hide()

            }
            .item2ClickListener {
                photoSelector!!.getPhotoFromCamera(null)
                popupWindow!!.hide()
            }
            .bottomClickListener {
                popupWindow!!.hide()
            }
            .build()
    }

    override fun getPhotoSuccess(photoList: MutableList<out ImageBean>) {
        // An empty result is ignored; from a longer list only the first image is used.
        if (photoList.isEmpty()) {
            return
        }
        setPhotoImage(photoList[0].imgUrl)
    }

    override fun getPhotoFailure(errorMsg: String) {

    }

    override fun setCenterTitle(): String {
        return getString(R.string.real_verify)
    }

    override fun setLeftClick() {
        // For verifyType 1 the toolbar back press does nothing, and setLeftImg returns 0 so no
        // back icon is set.
        if (verifyType != 1) {
            super.setLeftClick()
        }
    }

    override fun setLeftImg(): Int {
        return if (verifyType == 1) 0 else R.mipmap.topbar_back
    }

    override fun showToolbar(): Boolean {
        return true
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    override fun setRightClick() {
        // Checks run in the order name, phone, email; the first failure shows a warning and stops
        // the submit.
        if (et_real_name.text.isNullOrEmpty() || !RegexUtils.isZh(et_real_name.text)) {
            showSnackWarningMessage("请填写正确的中文姓名")
            return
        }
        if (et_phone.text.isNullOrEmpty() || !RegexUtils.isMobileSimple(et_phone.text)) {
            showSnackWarningMessage("请填写正确的手机号码")
            return
        }
        if (et_email.text.isNullOrEmpty() || !RegexUtils.isEmail(et_email.text)) {
            showSnackWarningMessage("请填写正确的邮箱")
            return
        }
        // Sends the bean as the text subscriptions and photo picks last left it.
        mPresenter.realVerify(requestBean)
    }

    override fun setRightTitle(): String {
        return getString(R.string.submit)
    }

    @Subscriber(tag = "sendDynamicPhotFirstOpenSendDynamicPage")
    fun onPhotoChooseCallback(data: Intent) {
        // Any subscriber with this tag receives the event, so the page-name check limits handling
        // to picks this fragment started. The Intent is replayed as request code 1000 with
        // RESULT_OK, which leads the selector to call getPhotoSuccess.
        if (photoSelector != null && RealVerifyFragment::class.java.simpleName == PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME) {
            photoSelector!!.onActivityResult(1000, Activity.RESULT_OK, data)
        }
    }

    override fun dealVerifyResult() {
        showSnackSuccessMessage(context!!.getString(R.string.realverfy_commited))
        // For verifyType 1, submitting moves straight on to the business scope step and closes
        // this activity.
        if (verifyType == 1) {
            BussinessScopeActivity.start(context, 1)
            activity!!.finish()
        }
    }

    override fun onDestroyView() {
        // Dismisses the popup before the view goes away, so it is not left attached to a destroyed
        // view.
        dismissPop(popupWindow)
        super.onDestroyView()
    }


    /**
     * 设置身份证照片
     */
    @SuppressLint("CheckResult")
    private fun setPhotoImage(imgUrl: String?) {
        var view :ImageView? = null
        // A currentIndex of 0 fills the front and 1 fills the rear. Any other value is treated as
        // front and also shows cl_two. For example, 1 stores the path in rearLocal and loads it
        // into iv_two.
        when(currentIndex){
            FRONT_PHOTO_INDEX-> {
                requestBean.data.id_card.frontLocal = imgUrl
                view = iv_one
                tv_one.visibility = View.INVISIBLE
            }
            REAR_PHOTO_INDEX -> {
                requestBean.data.id_card.rearLocal = imgUrl
                view = iv_two
                tv_two.visibility = View.INVISIBLE
            }
            else -> {
                requestBean.data.id_card.frontLocal = imgUrl
                view = iv_one
                tv_one.visibility = View.INVISIBLE
                cl_two.visibility = View.VISIBLE
            }
        }
        // Each branch of the when assigns view, so the fallback to iv_one is never taken.
        Glide.with(mActivity)
                .load(if (imgUrl.isNullOrEmpty()) "" else imgUrl!!)
                .into((view?:iv_one)!!)
    }

    override fun setUseSatusbar(): Boolean {
        return false
    }

    companion object {
        const val FRONT_PHOTO_INDEX = 0
        const val REAR_PHOTO_INDEX = 1

        /**
         * A bundle with "verify_type" sets verifyType in onCreate; a null bundle keeps the default
         * of 3.
         */
        fun newInstance(bundle: Bundle?): RealVerifyFragment {
            val fragment = RealVerifyFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
