/*
 * Edits the current user's profile. initData asks the presenter for the user, and initUserInfo
 * fills the fields and the verification label. Every text edit, avatar pick and company-property
 * choice writes into one shared UpdateUserInfoTaskParams, which the toolbar save sends to the
 * presenter as a whole. Avatar picking uses a photo selector and popup that are built on first
 * use; their results come back through onActivityResult, which the host activity forwards, or
 * through an event-bus callback that acts only when a static page marker names this fragment.
 * Company-property results return under REQUEST_COMPANY_PROPERTY.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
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
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.UpdateUserInfoTaskParams
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.modules.edit_userinfo.company_property.choose.ChooseCompanyPropertyActivity
import com.evratix.thinksnsplus.modules.edit_userinfo.real_verify.RealVerifyActivity
import com.evratix.thinksnsplus.utils.ImageUtils
import kotlinx.android.synthetic.main.fragment_edit_user_info.*
import org.simple.eventbus.Subscriber
import java.util.concurrent.TimeUnit

open class EditUserInfoFragment :
    TSFragment<EditUserInfoContract.Presenter>(),
    EditUserInfoContract.View,
    PhotoSelectorImpl.IPhotoBackListener {

    /**
     * Created on the first avatar tap and reused after that; onActivityResult and the event-bus
     * callback do nothing with it while it is null.
     */
    private var photoSelector: PhotoSelectorImpl? = null
    private var userInfoBean: UserInfoBean? = null
    /**
     * The one params object that all listeners and results write to; save sends this same
     * instance, so it holds only what has been written into it.
     */
    private var updateParams: UpdateUserInfoTaskParams = UpdateUserInfoTaskParams()
    private var popupWindow: ActionPopupWindow? = null
    companion object {
        /**
         * Request code that onActivityResult matches when the company-property picker returns.
         */
        const val REQUEST_COMPANY_PROPERTY = 1060
        const val REQUEST_PHOTO_SELECT = 1061
        fun newInstance(bundle: Bundle?): EditUserInfoFragment {
            val fragment = EditUserInfoFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setRightTitle(): String {
        return getString(R.string.save)
    }

    override fun setRightClick() {
        // Passes the params as they stand, with no checks on the fields in this class.
        mPresenter.changeUserInfo(updateParams)
    }

    override fun usePermisson(): Boolean {
        return true
    }

    override fun setUseSatusbar(): Boolean {
        return false
    }

    override fun setCenterTitle(): String {
        return getString(R.string.third_platform_complete_account)
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    override fun showToolbar(): Boolean {
        return true
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_edit_user_info
    }

    private fun bindListeners() {
        // throttleFirst drops further taps within one second of the first, so a double tap cannot
        // show the popup or start a screen twice.
        RxView.clicks(rl_head_container)
            .throttleFirst(1, TimeUnit.SECONDS).subscribe {
                DeviceUtils.hideSoftKeyboard(context,rl_head_container)
                initPhotoPopup()
                popupWindow?.show()
            }
        RxView.clicks(tv_company_property).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                DeviceUtils.hideSoftKeyboard(context, tv_company_property)
                // The current company_info goes along with the request code; the result comes back
                // through the host activity.
                ChooseCompanyPropertyActivity.start(mActivity, REQUEST_COMPANY_PROPERTY,updateParams.company_info)
            }
        RxView.clicks(ll_verify).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // a verification under review cannot be opened again
                if ((userInfoBean!!.verified == null) || userInfoBean!!.verified.status != -1) {
                    DeviceUtils.hideSoftKeyboard(context, tv_verify)
                    RealVerifyActivity.start(mActivity)
                }
            }
        // These subscriptions copy each field into the params on every text change, including
        // setText calls made after they exist, so loaded values reach the params without any
        // typing.
        RxTextView.afterTextChangeEvents(et_real_name).subscribe {
            updateParams.name = it.editable().toString()
        }
        RxTextView.afterTextChangeEvents(et_phone).subscribe {
            updateParams.phone = it.editable().toString()
        }
        RxTextView.afterTextChangeEvents(et_email).subscribe {
                updateParams.email = it.editable().toString()
        }
        RxTextView.afterTextChangeEvents(et_company).subscribe {
            updateParams.company = it.editable().toString()
        }
        RxTextView.afterTextChangeEvents(et_position).subscribe {
            updateParams.position = it.editable().toString()
        }
    }

    private fun initPhotoPopup() {
        // Built only once; later taps reuse the same selector.
        if (photoSelector == null) {
            photoSelector = DaggerPhotoSelectorImplComponent.
                builder().photoSeletorImplModule(
                    PhotoSeletorImplModule(
                        this,
                        this,
                        1
                    )
                )
                .build().photoSelectorImpl()
        }
        // The popup is also built only once, so its listeners keep pointing at the same selector.
        if (popupWindow != null) return
        popupWindow =
            ActionPopupWindow.builder().item1Str(mActivity.getString(R.string.choose_from_photo))
                .item2Str(mActivity.getString(R.string.choose_from_camera))
                .bottomStr(mActivity.getString(R.string.cancel))
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)
                .with(mActivity)
                .item1ClickListener {
                    // Records this fragment in a static field shared across pages;
                    // onPhotoChooseCallback checks it so that gallery results posted on the event
                    // bus are handled only here.
                    PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME =
                        EditUserInfoFragment::class.java.simpleName
                    photoSelector!!.getPhotoListFromSelector(1, null)
                    popupWindow!!.hide()
                }.item2ClickListener {
                    photoSelector!!.getPhotoFromCamera(null)
                    popupWindow!!.hide()
                }.bottomClickListener { popupWindow!!.hide() }
                .build()
    }

    override fun getPhotoFailure(errorMsg: String?) {
    }

    override fun getPhotoSuccess(photoList: MutableList<out ImageBean>?) {
        // Only the first image is used; a null or empty list leaves both the params and the shown
        // avatar unchanged.
        if (photoList!=null && photoList.isNotEmpty()) {
            updateParams.avatar = photoList[0].imgUrl
            loadAvatar(photoList[0].imgUrl)
        }
    }

    override fun initData() {
        mPresenter.initUserInfo()
    }

    override fun initUserInfo(mUserInfoBean: UserInfoBean) {
        userInfoBean = mUserInfoBean
        ImageUtils.loadCircleUserHeadPic(mUserInfoBean, iv_head_icon)
        et_real_name.setText(mUserInfoBean.name)
        // Null optional fields become empty text; the name is set as is, and the cursor is then
        // moved to its end.
        et_phone.setText(mUserInfoBean.phone?:"")
        et_email.setText(mUserInfoBean.email?:"")
        et_company.setText(mUserInfoBean.company?:"")
        et_position.setText(mUserInfoBean.position?:"")
        tv_company_property.setText(mUserInfoBean.companyInfoStr)
        et_real_name.setSelection(mUserInfoBean.name.length)
        // The label comes from verified: null gives the first label, status -1 the second, 0 the
        // third and any other status the last; -1 is also the status on which the verify click
        // does nothing.
        val role = if (mUserInfoBean.verified == null) {
            "认证"
        } else {
            if (mUserInfoBean.verified.status == -1) {
                "审核中"
            } else {
                if (mUserInfoBean.verified.status == 0) "被驳回" else "已认证"
            }
        }
        tv_status.setText(role)
    }

    override fun initView(rootView: View) {
        bindListeners()
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result with no data intent ends here, so it reaches neither the selector nor the
        // company branch.
        data ?: return
        // Every result that has data goes to the selector, if one exists, whatever its request
        // code, before the company branch runs.
        photoSelector?.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_COMPANY_PROPERTY -> {
                val desc = data.getStringArrayListExtra("bundle_choosed_datas")
                // The chosen list replaces company_info, so the next picker launch gets it.
                updateParams.company_info = desc
                var name = ""
                // Example: for [A, B] the loop builds "A、B、", and the trailing separator is then
                // cut, leaving "A、B"; an empty list leaves name empty and clears the label.
                desc.forEach {
                    name += "$it、"
                }
                if (name.isNotEmpty())name = name.substring(0,name.length-1)
                tv_company_property.setText(name)
            }
            else -> {
            }
        }
    }

    override fun onDestroyView() {
        // The popup is dismissed while the view still exists, so it does not outlive the
        // fragment's view.
        dismissPop(popupWindow)
        super.onDestroyView()
    }

    /**
     * 选择发送动态的照片回调
     */
    @Subscriber(tag = "sendDynamicPhotFirstOpenSendDynamicPage")
    fun onPhotoChooseCallback(data: Intent?) {
        // Event-bus delivery, turned on by useEventBus, reaches every subscribed page, so the
        // static marker decides which page owns the result; it is replayed into the selector as
        // request code 1000 with RESULT_OK.
        if (photoSelector != null &&
            EditUserInfoFragment::class.java.simpleName == PhotoSelectorImpl.
                CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME
        ) {
            photoSelector!!.onActivityResult(1000, Activity.RESULT_OK, data)
        }
    }

    private fun loadAvatar(url:String?) {
        // The image is drawn into the ivAvatar child of the head-icon view, the same view
        // initUserInfo fills.
        Glide.with(mActivity).load(url?:"").into(iv_head_icon.ivAvatar)
    }
}
