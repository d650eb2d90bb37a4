/*
 * Registers the user for a conference and, when it costs money, pays for it. goApply picks the
 * path: a zero amount registers directly, while a paid conference builds an order observable
 * (registering first unless a registration exists) and hands it to the WeChat or Alipay handler.
 * WeChat payment finishes asynchronously, and its outcome arrives through the wxPayResult event
 * handler. Alipay runs its blocking pay call on an IO thread and then fetches the order's status
 * from the server. The paths report to the View through dealJoinResult, a snackbar or
 * handleException.
 */
package com.evratix.thinksnsplus.modules.conference.apply

import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.evratix.baseproject.config.UmengConfig
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.JoinEventOrder
import com.evratix.thinksnsplus.data.beans.WXPayInfo
import com.evratix.thinksnsplus.data.beans.WXPayResult
import com.evratix.thinksnsplus.data.beans.conference.ConferenceApplyRequestBean
import com.evratix.thinksnsplus.data.source.repository.ConferenceRepository
import javax.inject.Inject
import org.simple.eventbus.Subscriber
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ConferenceApplyPresenter @Inject constructor(rootView: ConferenceApplyContract.View) : AppBasePresenter<ConferenceApplyContract.View>(rootView), ConferenceApplyContract.Presenter {
    /**
     * Field-injected after construction, so it can be used only once Dagger has injected the
     * presenter, not inside the constructor.
     */
    @Inject
    lateinit var mConferenceRepository: ConferenceRepository


    override fun goApply(id: Int, requestBean: ConferenceApplyRequestBean, payType: String) {
        if (mRootView.getCurrentConference().amount != 0) {
            // An existing registration is reused, so a second attempt after a failed payment pays
            // for the same registration instead of registering again.
            val observable: Observable<JoinEventOrder> = if (mRootView.getCurrentConference().has_registration && mRootView.getCurrentConference().registration != null) {
                mConferenceRepository.applyPay(mRootView.getCurrentConference().registration!!.id, payType)
            } else {
                mConferenceRepository.applyConference(id, requestBean).flatMap { conferenceApplyResultBean ->
                    mRootView.getCurrentConference().has_registration = true
                    mRootView.getCurrentConference().registration = conferenceApplyResultBean
                    mConferenceRepository.applyPay(conferenceApplyResultBean.id, payType)
                }
            }
            // Any other payType leaves the observable unsubscribed, and nothing is reported to the
            // View.
            when (payType) {
                "WechatPay_App" -> handleWechatPay(observable)
                "Alipay_AopApp" -> handleAlipay(observable)
            }
        } else {
            // Free conference: registering is the whole job, and success is shown with the join
            // tip.
            addSubscription(mConferenceRepository.applyConference(id, requestBean)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseSubscribeForV2<Any>() {
                        override fun onSuccess(data: Any?) {
                            mRootView.dealJoinResult(true, mRootView.getCurrentActivity().getString(R.string.tips_join_event_sus))
                        }

                        override fun onFailure(message: String?, code: Int) {
                            super.onFailure(message, code)
                            mRootView.showSnackErrorMessage(message)
                        }

                        override fun onException(throwable: Throwable?) {
                            super.onException(throwable)
                            handleException(throwable)
                        }
                    }))
        }
    }

    private fun handleWechatPay(observable: Observable<JoinEventOrder>) {
        addSubscription(observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscribeForV2<JoinEventOrder>() {
                    override fun onSuccess(data: JoinEventOrder) {
                        // The order's pay_data fields are copied into a WeChat PayReq; the app id
                        // comes from UmengConfig, not from the server.
                        val pay_data: WXPayInfo = data.pay_data
                        val api = WXAPIFactory.createWXAPI(mRootView.getCurrentActivity().applicationContext, UmengConfig.WEIXIN_APPID, true)
                        api.registerApp(UmengConfig.WEIXIN_APPID)
                        val request = PayReq()
                        request.appId = UmengConfig.WEIXIN_APPID
                        request.partnerId = pay_data.partnerid
                        request.prepayId = pay_data.prepayid
                        request.packageValue = pay_data.packagestr
                        request.nonceStr = pay_data.noncestr
                        request.timeStamp = pay_data.timestamp
                        request.sign = pay_data.sign
                        // sendReq only hands the request to WeChat; the outcome comes later
                        // through wxPayResult, so no success is reported here.
                        api.sendReq(request)

                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.dealJoinResult(false, message)
                    }

                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        mRootView.dealJoinResult(false, mContext.getString(R.string.err_net_not_work))
                    }
                }))
    }

    /**
     * Receives results posted on the event bus with this tag: code 0 reports success, -2 reports
     * failure, and any other code only dismisses the snackbar without calling dealJoinResult.
     */
    @Subscriber(tag = "event_wx_pay_result")
    fun wxPayResult(wxPayResult: WXPayResult) {
        if (wxPayResult.code == 0) {
            mRootView.dealJoinResult(true, mRootView.getCurrentActivity().getString(R.string.tips_join_event_sus))
        } else if (wxPayResult.code == -2) {
            mRootView.dealJoinResult(false, mRootView.getCurrentActivity().getString(R.string.tips_join_event_fail))
        } else {
            mRootView.dismissSnackBar()
        }
    }


    private fun handleAlipay(observable: Observable<JoinEventOrder>) {

        // Switching to an IO thread before the flatMap keeps PayTask.payV2, which blocks until
        // Alipay returns, off the main thread.
        addSubscription(observable.observeOn(Schedulers.io())
                .flatMap { data ->
                    val aliPay = PayTask(mRootView.getCurrentActivity())
                    val pay_data: WXPayInfo = data.pay_data
                    // pay_data.sign is passed as the order string, and the second argument asks
                    // Alipay to show its loading UI.
                    val result: MutableMap<String, String> = aliPay.payV2(pay_data.sign, true)
                    // The order id is stored in the result map so the next flatMap knows which
                    // order to query.
                    result["orderId"] = data.id.toString()
                    Observable.just(result)
                }
                // Only the "9000" and "8000" result states go on to fetch the order state
                .flatMap { result ->
                    if ("9000" == result["resultStatus"]) {
                        mConferenceRepository.getEventOrder(result["orderId"]!!.toInt())
                    } else if ("8000" == result["resultStatus"]) {
                        mConferenceRepository.getEventOrder(result["orderId"]!!.toInt())
                    } else {
                        // A throw inside flatMap becomes an error signal, so any other status
                        // reaches onException below, with the status and memo joined as the
                        // message.
                        throw IllegalArgumentException(result["resultStatus"] + result["memo"])
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscribeForV2<JoinEventOrder>() {
                    override fun onSuccess(data: JoinEventOrder?) {
                        // The status the server reports decides the outcome, not Alipay's answer:
                        // only pay_status 2 counts as a successful join.
                        if (data!!.pay_status == 2) {
                            mRootView.dealJoinResult(true, mRootView.getCurrentActivity().getString(R.string.tips_join_event_sus))
                        } else {
                            mRootView.dealJoinResult(false, mRootView.getCurrentActivity().getString(R.string.tips_join_event_fail))
                        }
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        // The message that BaseSubscribeForV2 passes in is shown as the failure
                        // reason.
                        mRootView.dealJoinResult(false, message)
                    }

                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        // Alipay's unpaid answer (thrown above) failed the registration; anything else is the network
                        if (throwable is IllegalArgumentException) mRootView.dealJoinResult(false, mContext.getString(R.string.tips_join_event_fail)) else handleException(throwable)
                    }
                }))

    }

}
