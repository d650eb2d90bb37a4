package com.evratix.thinksnsplus.modules.project.list

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.project.MineProject

interface MineProjectListContract {
    /**
     * Only currentType must be implemented. The other filters default to null or false, so a
     * list view overrides just the ones it sends.
     */
    interface View : ITSListView<MineProject, Presenter> {
        val currentType: Int
        val cate:String? get() = null//项目分类
        val keyWord:String? get() = null//搜索关键词
        val order:String? get() = null
        val orderVal:String? get() = null
        val isFavorited:Boolean get() = false
        val isRecommend:Boolean get() = false
        val orderField:String? get() = null
    }
    interface Presenter : ITSListPresenter<MineProject>
}
