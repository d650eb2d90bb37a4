/*
 * Contract between the company list screen and its presenter. The view exposes the list type and
 * search keywords that the presenter reads for each request.
 */
package com.evratix.thinksnsplus.modules.company

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.serving.ServingBean

interface CompanyListContract {

    interface View : ITSListView<ServingBean, Presenter> {
        fun getCurrenType(): Int

        fun getCurrenKeyWords(): String?
    }

    interface Presenter : ITSListPresenter<ServingBean>
}
