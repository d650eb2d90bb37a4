/*
 * Loads follow-message counts from the user repository and hands them to the view, and clears one
 * type of follow message before loading the counts again. Each request is registered through
 * addSubscription. In both flows, a server failure shows its message in a snackbar after the base
 * handling, and an exception goes to handleException. clearFollowMsg leads into
 * getFollowedProject, so the view is only updated through the count fetch.
 */
package com.evratix.thinksnsplus.modules.home.mine.myfollow

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.FollowMsgCount
import javax.inject.Inject

@FragmentScoped
class FollowProjectPresenter @Inject constructor(rootView: FollowProjectContract.View) : AppBasePresenter<FollowProjectContract.View>(rootView), FollowProjectContract.Presenter {

    override fun clearFollowMsg(type: String) {
        addSubscription(userInfoRepository.clearFollowMsg(type).subscribe(object : BaseSubscribeForV2<Any>() {
            override fun onNext(data:Any?) {
                // After a successful clear, the counts are fetched again so the view receives a
                // fresh FollowMsgCount. The clear response itself is ignored.
                getFollowedProject()
            }

            override fun onFailure(s: String?, i: Int) {
                super.onFailure(s, i)
                rootView.showSnackErrorMessage(s)
            }

            override fun onException(e: Throwable?) {
                super.onException(e)
                handleException(e)
            }
        }))
    }

    override fun getFollowedProject() {
        addSubscription(userInfoRepository.followMsgCount.subscribe(object : BaseSubscribeForV2<FollowMsgCount>() {

            override fun onNext(data: FollowMsgCount?) {
                // data may be null, and it is passed to the view as it arrives.
                rootView.FollowProjectResult(data)
            }

            override fun onFailure(s: String?, i: Int) {
                super.onFailure(s, i)
                rootView.showSnackErrorMessage(s)
            }

            override fun onException(e: Throwable?) {
                super.onException(e)
                handleException(e)
            }

        }))

    }

}
