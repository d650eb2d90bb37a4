package com.evratix.thinksnsplus.modules.edit_userinfo.real_verify

import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.AuthBean
import com.evratix.thinksnsplus.data.beans.RealVerifyRequestBean
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository
import rx.Observable
import java.io.File
import javax.inject.Inject

/**
 * 实名认证: the id card photos picked on this device are uploaded first (a photo already stored
 * keeps its node), then the verification is sent and the signed-in user fetched again, so that it
 * carries the verification under review.
 */
class RealVerifyPresenter @Inject constructor(rootView: RealVerifyContract.View) : AppBasePresenter<RealVerifyContract.View>(rootView), RealVerifyContract.Presenter {

    @Inject
    lateinit var upLoadRepository: UpLoadRepository

    override val authBean: AuthBean
        get() = authRepository.authBean!!

    override fun realVerify(mRealVerifyRequestBean: RealVerifyRequestBean) {
        val idCard = mRealVerifyRequestBean.data.id_card
        addSubscription(Observable.zip(node(idCard.frontLocal), node(idCard.rearLocal)) { front, rear ->
            idCard.front = front
            idCard.rear = rear
            mRealVerifyRequestBean
        }
                .flatMap { userInfoRepository.realVerify(it) }
                .flatMap { userInfoRepository.currentLoginUserInfo }
                .subscribe(object : BaseSubscribeForV2<Any>() {
                    override fun onSuccess(data: Any?) {
                        rootView.dealVerifyResult()
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        rootView.showSnackErrorMessage(message)
                    }

                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        handleException(throwable)
                    }
                }))
    }

    /**
     * The node of a photo: a file on this device is uploaded, anything else is a node already.
     */
    private fun node(photo: String?): Observable<String?> {
        if (photo == null || !File(photo).exists()) {
            return Observable.just(photo)
        }
        return upLoadRepository.doUpLoadImageTaskWithCompress(mContext, photo, "public", null).map { it.node }
    }
}
