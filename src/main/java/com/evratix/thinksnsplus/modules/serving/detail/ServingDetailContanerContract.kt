/*
 * Declares the view and presenter pair for the serving detail container. The presenter favorites,
 * reloads and shares a ServingBean, and reports each result back through the view's callbacks.
 */
package com.evratix.thinksnsplus.modules.serving.detail

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.serving.ServingBean

interface ServingDetailContanerContract {
    interface View : IBaseView<Presenter> {
        fun favoriteResult(result: ServingBean)
        fun contentHasBeDeleted()
        fun updateCurrentUnit(result: ServingBean)
    }

    interface Presenter : IBaseTouristPresenter {
        fun collectProject(data: ServingBean)
        fun getCurrentUnit(id: Int)
        fun updateCurrentUnit(result: ServingBean)
        fun share(data: ServingBean)
    }
}
