/*
 * The contract between the edit-user-info screen and its presenter: the presenter loads the user
 * and submits a params object, and the view's initUserInfo receives the user to show.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.edit

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.UpdateUserInfoTaskParams
import com.evratix.thinksnsplus.data.beans.UserInfoBean

interface EditUserInfoContract {
    interface View : IBaseView<Presenter> {

        fun initUserInfo(mUserInfoBean: UserInfoBean)
    }

    interface Presenter : IBaseTouristPresenter {
        fun initUserInfo()
        fun changeUserInfo(mUpdateUserInfoTaskParams: UpdateUserInfoTaskParams)
    }
}
