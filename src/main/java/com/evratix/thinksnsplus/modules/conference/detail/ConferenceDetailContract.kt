/*
 * Defines the contract between the detail view and its presenter. The presenter loads a conference
 * by id and handles collect and share, then reports back through the view's callbacks.
 */
package com.evratix.thinksnsplus.modules.conference.detail

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.conference.ConferenceActivityBean

/**
 * @Describe 活动详情页
 */
interface ConferenceDetailContract {
    interface View : IBaseView<Presenter> {
        /**
         * Called once getCurrentConference has loaded the conference.
         */
        fun getCurrentConferenceSuccessed(data: ConferenceActivityBean)

        /**
         * Receives the bean after collect, so the view can refresh its favorite state.
         */
        fun favoriteResult(mCurrentConference: ConferenceActivityBean)

    }

    interface Presenter : IBaseTouristPresenter {
        fun getCurrentConference(id: Int)

        fun collect(mCurrentConference: ConferenceActivityBean)

        fun share(mInfoBean: ConferenceActivityBean)

    }
}
