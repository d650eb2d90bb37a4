/*
 * MVP contract for real-name verification: the presenter exposes the current auth bean and submits
 * a RealVerifyRequestBean, and the view offers dealVerifyResult for handling the outcome.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.real_verify

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.AuthBean
import com.evratix.thinksnsplus.data.beans.RealVerifyRequestBean

interface RealVerifyContract {
    interface View : IBaseView<Presenter> {

        fun dealVerifyResult()
    }

    interface Presenter : IBaseTouristPresenter {

        val authBean: AuthBean

        fun realVerify(mRealVerifyRequestBean: RealVerifyRequestBean)

    }
}
