/*
 * Pairs the cooperation list view with its presenter. The view extends the shared list view for
 * CooperationBean and exposes the current filter values: resource type, current type, category id,
 * fund type, keywords and the chosen industry. Any of these may be null. The view also has a
 * callback that receives a list of industry strings. The presenter extends the shared list
 * presenter and adds only a categories request.
 */
package com.evratix.thinksnsplus.modules.cooperation_agency.list

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.conference.ConferenceIndustryBean
import com.evratix.thinksnsplus.data.beans.cooperation_agency.CooperationBean

interface CoopertaionListContract {
    interface View : ITSListView<CooperationBean, Presenter> {
        /**
         * 获取资源类型
         */
        fun getResType(): String?

        /**
         * 获取当前类型
         */
        fun getCurrentType(): String?

        /**
         * 获取当前的分类id
         */
        fun getCategoryType(): String?

        /**
         * 获取当前的项目类型
         */
        fun getFundType(): String?

        /**
         * 获取关键字
         */
        fun getKeyWords(): String?

        /**
         * 获取当前选择的行业
         */
        fun getChooseIndustry(): ConferenceIndustryBean?

        fun getIndustriesSuccess(data: List<String>?)
    }

    interface Presenter : ITSListPresenter<CooperationBean> {

        fun getCategories()
    }
}
