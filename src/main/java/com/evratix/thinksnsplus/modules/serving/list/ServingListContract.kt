/*
 * Pairs the serving list view and presenter. The view also exposes its list type and keyword,
 * which the presenter reads to choose which request to make.
 */
package com.evratix.thinksnsplus.modules.serving.list

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.serving.ServingBean

interface ServingListContract {
    interface View : ITSListView<ServingBean, Presenter> {
        // 当前列表类型
        fun getCurrenType(): Int
        // 当前列表关键字
        fun getCurrenKeyWords(): String?
    }

    interface Presenter : ITSListPresenter<ServingBean>
}
