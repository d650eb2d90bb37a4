/*
 * Drives the profile-completion form shown by EditUserInfoFragment. initUserInfo fills the form
 * from the signed-in user. changeUserInfo checks the required fields, uploads a local avatar when
 * there is one, saves the params through userInfoRepository and reports the outcome to the view as
 * a snackbar. mUpLoadRepository is set by field injection after construction, so the constructor
 * must not use it.
 */
package com.evratix.thinksnsplus.modules.register.complete

import android.text.TextUtils
import app.register.complete.CompleteUserInfoUploadFunc
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.UpdateUserInfoTaskParams
import com.evratix.thinksnsplus.data.beans.UploadTaskResult
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository
import com.evratix.thinksnsplus.modules.edit_userinfo.edit.EditUserInfoContract
import rx.Observable
import javax.inject.Inject

/**
 * 完善资料：the signed-in user's profile is complete once it has a company and a position (see
 * AppBasePresenter.handleCompleteInfoControl). A new avatar is uploaded first, then the profile is
 * saved, which also updates the signed-in user.
 */
class CompleteUserInfoPresenter @Inject constructor(rootView: EditUserInfoContract.View) : AppBasePresenter<EditUserInfoContract.View>(rootView), EditUserInfoContract.Presenter {

    @Inject
    lateinit var mUpLoadRepository: UpLoadRepository

    override fun initUserInfo() {
        // With no auth bean or no user, an empty UserInfoBean is shown, so the form still opens.
        rootView.initUserInfo(authRepository.authBean?.user ?: UserInfoBean())
    }

    override fun changeUserInfo(mUpdateUserInfoTaskParams: UpdateUserInfoTaskParams) {
        // If either field is null or empty, for example a company set but position "", the method
        // stops here with a warning and sends nothing.
        if (TextUtils.isEmpty(mUpdateUserInfoTaskParams.company) || TextUtils.isEmpty(mUpdateUserInfoTaskParams.position)) {
            rootView.showSnackWarningMessage(mContext.getString(R.string.complete_userinfo_tip))
            return
        }
        val avatar = mUpdateUserInfoTaskParams.avatar
        // A null avatar, or one starting with http, is sent as it is; any other value is taken as
        // a local file and uploaded first.
        val params: Observable<*> = if (avatar != null && !avatar.startsWith("http")) {
            mUpLoadRepository.doUpLoadImageTaskWithCompress(mContext, avatar, "public", null)
                    .map(CompleteUserInfoUploadFunc(mUpdateUserInfoTaskParams))
        } else {
            Observable.just(mUpdateUserInfoTaskParams)
        }
        // Both branches must emit the params object, because the cast in flatMap fails on anything
        // else.
        addSubscription(params
                .flatMap { userInfoRepository.changeUserInfo(it as UpdateUserInfoTaskParams) }
                .subscribe(object : BaseSubscribeForV2<Any>() {
                    override fun onSuccess(data: Any?) {
                        rootView.showSnackSuccessMessage(mContext.getString(R.string.update_userinfo_success))
                    }

                    override fun onFailure(message: String?, code: Int) {
                        // In both error paths super runs first, so the base subscriber's handling
                        // happens before the view is told.
                        super.onFailure(message, code)
                        rootView.showSnackErrorMessage(message)
                    }

                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        handleException(throwable)
                    }
                }))
    }

    companion object {
        /**
         * The uploaded avatar's node replaces its local path in the params sent.
         */
        @JvmStatic
        fun attachUploadResult(params: UpdateUserInfoTaskParams, result: UploadTaskResult) {
            params.avatar = result.node
        }
    }
}
