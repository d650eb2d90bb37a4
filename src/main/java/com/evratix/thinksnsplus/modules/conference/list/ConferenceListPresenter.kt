/*
 * Loads pages of conference activities for ConferenceListFragment and picks the repository call
 * from the view's current type. Each request cancels any request still running, reads its offset
 * and filters from the view, and reports back through onNetResponseSuccess or onResponseError.
 * Cache loading returns an empty list, so only network data fills the list. The repositories are
 * field-injected after the constructor runs, so requestNetData must not be called before injection
 * finishes.
 */
package com.evratix.thinksnsplus.modules.conference.list

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.conference.ConferenceActivityBean
import com.evratix.thinksnsplus.data.source.repository.ConferenceRepository
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository
import javax.inject.Inject
import rx.Subscription

/**
 * Fragment-scoped, so each built component holds one instance.
 */
@FragmentScoped
class ConferenceListPresenter @Inject constructor
(rootInfoListView: ConferenceListContract.View) : AppBasePresenter<ConferenceListContract.View>(rootInfoListView), ConferenceListContract.Presenter {

    @Inject
    lateinit var mConferenceRepository: ConferenceRepository

    @Inject
    lateinit var mUserInfoRepository: UserInfoRepository


    // Latest in-flight request, kept so the next call can cancel it.
    private var subscription:Subscription? = null
    // Reports an empty cache at once, so the list relies on network data.
    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        mRootView.onCacheResponseSuccess(ArrayList(), isLoadMore)
    }

    // The offset is the current row count on load-more and 0 on refresh: with 30 rows loaded, the
    // next page starts at 30.
    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // Cancelling first stops a late page from an earlier request from landing after a newer
        // one.
        if (subscription != null && !subscription!!.isUnsubscribed){
            subscription!!.unsubscribe()
        }

        when(mRootView.getCurrenType()){
            "joined" ->{
                // Requests 15 rows per page.
                subscription =
                        mUserInfoRepository.getJoinedActivities(if (isLoadMore)mRootView.listDatas.size else 0,15).subscribe(object :BaseSubscribeForV2<List<ConferenceActivityBean>>(){
                    override fun onSuccess(data: List<ConferenceActivityBean>) {
                        mRootView.onNetResponseSuccess(data, isLoadMore)
                    }

                    // Failures pass a null error and exceptions pass the throwable; super keeps
                    // the base subscriber's handling.
                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.onResponseError(null, isLoadMore)
                    }

                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        mRootView.onResponseError(throwable, isLoadMore)
                    }
                })
            }
            "others" ->{
                // Uses the view's user id, which is 0 when the fragment got no userId.
                subscription = mUserInfoRepository.getUserActivities(mRootView.getUserId(),if (isLoadMore)mRootView.listDatas.size else 0,15,"activties").subscribe(object :BaseSubscribeForV2<List<ConferenceActivityBean>>(){
                    override fun onSuccess(data: List<ConferenceActivityBean>) {
                        mRootView.onNetResponseSuccess(data, isLoadMore)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.onResponseError(null, isLoadMore)
                    }

                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        mRootView.onResponseError(throwable, isLoadMore)
                    }
                })
            }
            "search" ->{
                // Passes no order or typeType, so the defaults declared by getConferenceList
                // apply.
                subscription = mConferenceRepository.getConferenceList(
                        keywords  =mRootView.getCurrenKeyWords(),
                        type = mRootView .getCurrenType(),
                        maxId = if (isLoadMore)mRootView.listDatas.size else 0
                ).subscribe(object :BaseSubscribeForV2<List<ConferenceActivityBean>>(){
                    override fun onSuccess(data: List<ConferenceActivityBean>) {
                        mRootView.onNetResponseSuccess(data, isLoadMore)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.onResponseError(null, isLoadMore)
                    }

                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        mRootView.onResponseError(throwable, isLoadMore)
                    }
                })

            }


            "mine" ->{
                // Passes only the offset.
                subscription = mConferenceRepository.getMineConferenceList(if (isLoadMore)mRootView.listDatas.size else 0)
                        .subscribe(object : BaseSubscribeForV2<List<ConferenceActivityBean>>() {
                            override fun onFailure(message: String?, code: Int) {
                                super.onFailure(message, code)
                                mRootView.onResponseError(null, isLoadMore)
                            }

                            override fun onException(throwable: Throwable?) {
                                super.onException(throwable)
                                mRootView.onResponseError(throwable, isLoadMore)
                            }

                            override fun onSuccess(t: List<ConferenceActivityBean>) {
                                mRootView.onNetResponseSuccess(t,isLoadMore)
                            }
                        })
            }


            else ->{
                // Covers "activity", "recommend", "favorited" and any other type; typeType repeats
                // the type for recommend and favorited and is null otherwise.
                subscription = mConferenceRepository.getConferenceList(
                        order = mRootView .getCurrentOrder(),
                        keywords  =mRootView.getCurrenKeyWords(),
                        type = mRootView .getCurrenType(),
                        maxId = if (isLoadMore)mRootView.listDatas.size else 0,
                        typeType = when(mRootView.getCurrenType()){
                            "recommend" ->"recommend"
                            "favorited" ->"favorited"
                            else ->null
                        }
                ).subscribe(object :BaseSubscribeForV2<List<ConferenceActivityBean>>(){
                    override fun onSuccess(data: List<ConferenceActivityBean>) {
                        mRootView.onNetResponseSuccess(data, isLoadMore)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.onResponseError(null, isLoadMore)
                    }

                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        mRootView.onResponseError(throwable, isLoadMore)
                    }
                })
            }
        }

        // Registers the request with the base presenter.
        addSubscription(subscription)

    }

    // Returns false for every batch and stores nothing.
    override fun insertOrUpdateData(data: MutableList<ConferenceActivityBean>, isLoadMore: Boolean): Boolean {
       return false
    }

    // Does nothing; the fragment calls it from onResume and setUserVisibleHint.
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {

    }
}
