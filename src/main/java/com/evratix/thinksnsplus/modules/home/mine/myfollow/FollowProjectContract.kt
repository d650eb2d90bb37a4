/*
 * Pairs the followed-projects screen with its presenter: the presenter fetches and clears follow
 * message counts, and the view receives those counts for display.
 */
package com.evratix.thinksnsplus.modules.home.mine.myfollow

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.FollowMsgCount

interface FollowProjectContract {
    interface View : IBaseView<Presenter> {
        fun FollowProjectResult(data: FollowMsgCount?)
    }

    interface Presenter : IBaseTouristPresenter {
        fun getFollowedProject()
        fun clearFollowMsg(type: String)
    }
}
