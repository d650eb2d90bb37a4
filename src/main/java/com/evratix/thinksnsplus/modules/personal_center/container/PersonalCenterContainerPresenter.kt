/*
 * Loads one user's profile together with that user's tags and hands the result to the view. It
 * zips the user lookup and the tag lookup from userInfoRepository and attaches the tags to the
 * first user. Work runs on the io scheduler and results arrive on the main thread. A failure, an
 * exception, or a user whose id is missing or zero ends in loadAllError.
 */
package com.evratix.thinksnsplus.modules.personal_center.container

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.UserTagBean
import com.evratix.thinksnsplus.data.source.repository.QARepository
import javax.inject.Inject
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@FragmentScoped
class PersonalCenterContainerPresenter @Inject constructor(rootInfoListView: PersonalCenterContainerContract.View) : AppBasePresenter<PersonalCenterContainerContract.View>(rootInfoListView), PersonalCenterContainerContract.Presenter {

    @Inject lateinit var mQARepository: QARepository
    var subscription: Subscription? = null

    override fun getUserInfoById(userId: Long) {
        val ids = ArrayList<Any>()
        // The id list carries the id as a String, not as a Long.
        ids.add(java.lang.Long.toString(userId))
        addSubscription(Observable.zip<List<UserInfoBean>, List<UserTagBean>, List<UserInfoBean>>(userInfoRepository.getUserInfo(ids, false), userInfoRepository.getUserTags(userId), { userInfos, tags ->
            if (userInfos != null && userInfos.size > 0) {
                // Zip waits for both lookups before this runs. Tags go only onto the first user,
                // and an empty user list passes through unchanged.
                userInfos[0].tags = tags
            }
            userInfos
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { userInfoBeans -> Observable.just(userInfoBeans[0]) }.subscribe(object : BaseSubscribeForV2<UserInfoBean>() {
                    override fun onSuccess(bean: UserInfoBean?) {
                        // The condition reduces to user_id being non-null and not 0, so a missing
                        // or zero id is treated as not found.
                        if (bean!!.user_id != null && (bean.user_id == null || bean.user_id != 0L)) {
                            rootView.onUserInfoUpdate(bean)
                        } else {
                            rootView.loadAllError()
                        }
                    }

                    override fun onFailure(message: String, code: Int) {
                        rootView.loadAllError()
                    }

                    override fun onException(throwable: Throwable) {
                        rootView.loadAllError()
                    }
                }))
    }

}
