/*
 * Pairs the detail screen's view and presenter: the presenter fetches a cooperation by id, and the
 * view receives the loaded CooperationBean to display.
 */
package com.evratix.thinksnsplus.modules.cooperation_agency.detail

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.cooperation_agency.CooperationBean

interface CooperationDetailContract {
    interface View : IBaseView<Presenter> {
        fun getCooperationDataSuccess(data: CooperationBean)
    }

    interface Presenter : IBaseTouristPresenter {
        fun getCoperationDataById(id: Int)
    }
}
