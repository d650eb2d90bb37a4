/*
 * Defines the contract between the services home view and its presenter: the presenter loads
 * service data and hands the list, possibly null, to the view.
 */
package com.evratix.thinksnsplus.modules.serving.main

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.serving.ServingMain

interface ServingMainContact {
    interface View : IBaseView<Presenter> {
        fun updateCateSus(data: List<ServingMain>?)
    }

    interface Presenter : IBaseTouristPresenter {
        fun getServicesMain()
    }
}
