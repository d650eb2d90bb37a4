/*
 * Contract between the sign-up screen and its presenter: the View calls goApply to register and
 * pay, and the presenter reads the current conference and activity back from the View and answers
 * through dealJoinResult.
 */
package com.evratix.thinksnsplus.modules.conference.apply

import android.app.Activity
import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.conference.ConferenceActivityBean
import com.evratix.thinksnsplus.data.beans.conference.ConferenceApplyRequestBean

interface ConferenceApplyContract {

    interface View : IBaseView<Presenter> {
        fun getCurrentConference(): ConferenceActivityBean
        fun getCurrentActivity(): Activity
        fun updatePayButtonState()
        fun dealJoinResult(isSuc: Boolean, message: String?)

    }

    interface Presenter : IBaseTouristPresenter {
        /**
         * payType is matched against "WechatPay_App" and "Alipay_AopApp"; any other value starts
         * no payment.
         */
        fun goApply(id: Int, requestBean: ConferenceApplyRequestBean, payType: String)

    }
}
