package com.evratix.thinksnsplus.modules.circle.search

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.CircleListBean

interface SearchCircleContract {
    interface View : ITSListView<CircleListBean, Presenter> {
        /**
         * The circles shown while nothing is searched.
         */
        fun setHotCircleList(circles: List<CircleListBean>)

        fun getSearchKeyWords(): String?

        fun refreshData()
    }

    interface Presenter : ITSListPresenter<CircleListBean> {
        fun followCircle(circle: CircleListBean)

        /**
         * The name of the currency a paid circle costs.
         */
        fun getGoldName(): String
    }
}
