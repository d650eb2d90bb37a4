/*
 * Pairs the view and presenter sides: the presenter loads a user by id, and the view receives
 * either the loaded UserInfoBean or one shared error callback.
 */
package com.evratix.thinksnsplus.modules.personal_center.container

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.UserInfoBean

interface PersonalCenterContainerContract {
    interface View : IBaseView<Presenter> {
        fun onUserInfoUpdate(userInfoBean: UserInfoBean)
        fun loadAllError()
    }


    interface Presenter : IBaseTouristPresenter {
        fun getUserInfoById(userId: Long)
    }
}
