package com.evratix.thinksnsplus.modules.project.list

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.project.MineProject

interface MineProjectListContract {
    /**
     * Only getCurrentType must be implemented. The other filters default to null or false, so a
     * list view overrides just the ones it sends.
     */
    interface View : ITSListView<MineProject, Presenter> {
        fun getCurrentType(): Int
        fun getCate():String?{return null}//项目分类
        fun getKeyWord():String?{return null}//搜索关键词
        fun getOrder():String?{return null}
        fun getOrderVal():String?{return null}
        fun isFavorited():Boolean{return false}
        fun isRecommend():Boolean{return false}
        fun getOrderField():String?{return null}
    }
    interface Presenter : ITSListPresenter<MineProject>
}
