/*
 * Submits edited profile data and loads the cached profile of the signed-in user for the edit
 * screen. changeUserInfo builds one Observable. When the avatar is a local path, it is compressed
 * and uploaded, the returned node replaces the avatar field, and flatMap then chains the profile
 * update; otherwise the update is sent directly. The chain runs on the io scheduler and reports to
 * the view on the main thread as a success or error snack message. initUserInfo reads the user id
 * from the stored auth bean and looks that user up in the cache.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.edit

import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.UpdateUserInfoTaskParams
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class EditUserInfoPresenter @Inject constructor(rootView: EditUserInfoContract.View) : AppBasePresenter<EditUserInfoContract.View>(rootView), EditUserInfoContract.Presenter {


    /**
     * Set by field injection after construction, so reading it before Dagger has injected the
     * presenter throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mUpLoadRepository: UpLoadRepository

    override fun changeUserInfo(mUpdateUserInfoTaskParams: UpdateUserInfoTaskParams) {
        var observable: Observable<Any>?
        // A local avatar path is uploaded first; a remote URL is sent as is
        if (mUpdateUserInfoTaskParams.avatar != null && !mUpdateUserInfoTaskParams.avatar.startsWith("http")) {
            // The params object is changed in place, so once the upload succeeds the caller's
            // instance holds the uploaded node rather than the local path.
            observable = mUpLoadRepository.doUpLoadImageTaskWithCompress(mContext, mUpdateUserInfoTaskParams.avatar, "public", null)
                    .flatMap { upLoadFileBean ->
                        mUpdateUserInfoTaskParams.avatar = upLoadFileBean.node
                        userInfoRepository
                                .changeUserInfo(mUpdateUserInfoTaskParams)
                                .subscribeOn(Schedulers.io())
                    }
        } else {
            observable = userInfoRepository.changeUserInfo(mUpdateUserInfoTaskParams)
        }
        addSubscription(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscribeForV2<Any>() {
                    override fun onSuccess(o: Any?) {
                        rootView.showSnackSuccessMessage(mContext.getString(com.evratix.thinksnsplus.R.string.update_userinfo_success))
                    }

                    override fun onFailure(message: String, code: Int) {
                        rootView.showSnackErrorMessage(message)
                    }

                    override fun onException(throwable: Throwable) {
                        handleException(throwable)
                    }
                }))
    }

    override fun initUserInfo() {
        // A null auth bean and a cache miss both fall through to an empty UserInfoBean, so the
        // view always receives a non-null bean.
        val bean = authRepository.authBean?.run {
            mUserInfoBeanGreenDao.getSingleDataFromCache(user_id)
        } ?: UserInfoBean()
        rootView.initUserInfo(bean)
    }

}
