/*
 * Pairs the view and presenter of the conference create and edit screen. The presenter validates a
 * CreateConferenceRequestBean, uploads a cover if one is needed and saves through the repository.
 * It then reports the saved ConferenceActivityBean through one of the view's two success
 * callbacks. Errors and loading state use the base view's snack messages.
 */
package com.evratix.thinksnsplus.modules.conference.create

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.conference.ConferenceActivityBean
import com.evratix.thinksnsplus.data.beans.conference.CreateConferenceRequestBean

interface CreateConferenceContract {

    interface View : IBaseView<Presenter>{
        /**
         * 修改会议成功
         * @param data 修改后的会议
         */
        fun editConferenceSuccessed(data : ConferenceActivityBean)

        /**
         * 发布会议成功
         * @param data 发布成功的会议
         */
        fun creatConferenceSuccessed(data : ConferenceActivityBean)

        fun isEdit():Boolean
    }

    /**
     * editConference uses the existing conference only for its id; publishConference works from
     * the request bean alone.
     */
    interface Presenter : IBaseTouristPresenter {

        /**
         * 修改会议
         * @param mCreateConferenceRequestBean 会议请求bean
         * @param mConferenceActivitiesBean  会议
         */
        fun editConference(mCreateConferenceRequestBean: CreateConferenceRequestBean, mConferenceActivitiesBean : ConferenceActivityBean)

        /**
         * 发布会议
         * @param mCreateConferenceRequestBean 会议请求bean
         */
        fun publishConference(mCreateConferenceRequestBean: CreateConferenceRequestBean)
    }
}
