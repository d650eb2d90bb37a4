package com.evratix.thinksnsplus.modules.infomation.list

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean

interface InfoListContract {
    interface View : ITSListView<InfoBean, Presenter> {
        /**
         * A category id (above 0), or one of InfoListFragment's list kinds.
         */
        fun getInfoType(): Long

        fun getSearchKeyWords(): String?
    }

    interface Presenter : ITSListPresenter<InfoBean>
}
