/*
 * Pairs the list view with its presenter. The view answers the presenter's query parameters, and
 * every member except currentType and getIndustryData defaults to null or false, so an
 * implementation overrides only the filters it uses.
 */
package com.evratix.thinksnsplus.modules.project.list

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.project.ProjectBean

interface ProjectListContract {
    interface View : ITSListView<ProjectBean, Presenter> {

        val cate: String?
            get() = null

        val order: String?
            get() = null

        val currentType: Int
        val keyWord: String?
            get() = null

        fun getIndustryData(): String?

        fun getOrderField(): String? = null

        fun getOrderVal(): String? = null

        fun getUserId(): Long? = null

        fun isFavorited(): Boolean = false

        fun isRecommend(): Boolean = false
    }

    interface Presenter : ITSListPresenter<ProjectBean> {
    }
}
