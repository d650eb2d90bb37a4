/*
 * Fetches a contact list from the user info repository and reports it to the list view. The view's
 * current type chooses the category. Cached data is never used: requestCacheData answers at once
 * with an empty list, so each list shows only what requestNetData fetches. Each new network
 * request cancels the one still running before it subscribes, so only the latest result reaches
 * the view's success or error callbacks.
 */
package com.evratix.thinksnsplus.modules.project.mine

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.project.MineProject
import com.evratix.thinksnsplus.data.source.repository.ProjectRepository
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository
import com.evratix.thinksnsplus.modules.project.list.MineProjectListContract
import javax.inject.Inject
import rx.Observable
import rx.Subscription

@FragmentScoped
class MineProjectListPresenter @Inject constructor(rootInfoListView: MineProjectListContract.View): AppBasePresenter<MineProjectListContract.View>(rootInfoListView), MineProjectListContract.Presenter {

    @Inject
    lateinit var mUserInfoRepository: UserInfoRepository
    @Inject
    lateinit var mProjectRepository: ProjectRepository

    private var mSubscription: Subscription? = null

    /**
     * Hands the view an empty list, with isLoadMore passed through unchanged, so nothing is shown
     * before the network answers.
     */
    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        mRootView.onCacheResponseSuccess(ArrayList(), isLoadMore)
    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // Cancels a request still in flight, so a slower response for an earlier type cannot
        // overwrite the list after the type changes.
        mSubscription?.apply {
            if (!this.isUnsubscribed){
                this.unsubscribe()
            }
        }
        var requestObservable: Observable<List<MineProject>>? = null
        // Maps type to category: -6 is capitals, -5 resources and -4 activities; -3 and any other
        // value, such as -1, fall back to projects. maxId is not passed on, so the whole list is
        // fetched on every call.
        when(mRootView.currentType){
            -6->{
                requestObservable = mUserInfoRepository.getMineContactList("capitals")
            }
            -5->{
                requestObservable = mUserInfoRepository.getMineContactList("resources")
            }
            -4->{
                requestObservable = mUserInfoRepository.getMineContactList("activities")
            }
            -3->{
                requestObservable = mUserInfoRepository.getMineContactList("projects")
            }
            else->{
                requestObservable = mUserInfoRepository.getMineContactList("projects")
            }
        }
        if (requestObservable != null) {
            val new = object : BaseSubscribeForV2<List<MineProject>>() {
                override fun onSuccess(data: List<MineProject>) {
                    mRootView.onNetResponseSuccess(data, isLoadMore)
                }

                override fun onFailure(message: String?, code: Int) {
                    super.onFailure(message, code)
                    // A failure carries no throwable, so the view gets null together with the same
                    // isLoadMore flag.
                    mRootView.onResponseError(null, isLoadMore)
                }
                override fun onException(throwable: Throwable?) {
                    super.onException(throwable)
                    mRootView.onResponseError(throwable, isLoadMore)
                }

            }
            // Kept so that the next call can cancel it, and also handed to the base presenter
            // through addSubscription.
            mSubscription = requestObservable.subscribe(new)
            addSubscription(mSubscription)
        }
    }

    override fun insertOrUpdateData(data: MutableList<MineProject>, isLoadMore: Boolean): Boolean {
        return false
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    }

}
