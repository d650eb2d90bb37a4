/*
 * Presenter for the home page, built by Dagger with the fragment as its view. getUserInfo
 * subscribes to the current logged-in user's info from the base user repository and registers that
 * subscription with addSubscription. The success callback leaves the result unused.
 */
package com.evratix.thinksnsplus.modules.home.main

import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.source.repository.ConferenceRepository

import javax.inject.Inject

class MainJingfuPresenter @Inject constructor(rootView:MainJingfuContact.View) :
        AppBasePresenter<MainJingfuContact.View>(rootView), MainJingfuContact.Presenter {

    @Inject
    lateinit var mConferenceRepository: ConferenceRepository

    override fun getUserInfo() {
        val repository = userInfoRepository
        addSubscription(repository.currentLoginUserInfo.subscribe(object :BaseSubscribeForV2<UserInfoBean>() {
            override fun onSuccess(userInfoBean: UserInfoBean?) {
            }
        }))
    }
}
