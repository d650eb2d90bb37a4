/*
 * Declares the home tab's View and Presenter pair. The View adds nothing to IBaseView, and the
 * Presenter adds a login check and a profile refresh to IBaseTouristPresenter.
 */
package com.evratix.thinksnsplus.modules.home.main

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView

interface MainJingfuContact {
    interface View : IBaseView<Presenter>

    interface Presenter : IBaseTouristPresenter {
        /**
         * Refreshes the signed-in user's cached profile.
         */
        fun getUserInfo()

        fun isLogin(): Boolean
    }
}
