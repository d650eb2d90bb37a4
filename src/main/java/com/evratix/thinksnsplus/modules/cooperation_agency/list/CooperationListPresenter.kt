/*
 * Loads categories and cooperation lists from ConferenceRepository for the list view and hands the
 * results back through the view's callbacks. Every filter is read from the view at the moment a
 * request is built. Cache requests always answer with an empty list, so only network data fills
 * the list, and every subscription is registered through addSubscription.
 */
package com.evratix.thinksnsplus.modules.cooperation_agency.list

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.cooperation_agency.CooperationBean
import com.evratix.thinksnsplus.data.source.repository.ConferenceRepository
import javax.inject.Inject
import rx.Subscription

@FragmentScoped
class CooperationListPresenter @Inject constructor(rootInfoListView: CoopertaionListContract.View) : AppBasePresenter<CoopertaionListContract.View>(rootInfoListView), CoopertaionListContract.Presenter {

    @Inject
    public lateinit var conferenceRepository: ConferenceRepository

    private var subscription: Subscription? = null

    override fun getCategories() {
        // The fragment calls this only when a type is set, so the key is resource_type or
        // zj_properties.
        var type = mRootView.getCategoryType()!!
        addSubscription(conferenceRepository.getIndustryList(type).subscribe(object : BaseSubscribeForV2<List<String>>() {
            override fun onSuccess(data: List<String>?) {
                mRootView.getIndustriesSuccess(data)
            }
        }))
    }

    override fun insertOrUpdateData(data: MutableList<CooperationBean>, isLoadMore: Boolean): Boolean {
        // Returning false leaves the results unsaved locally.
        return false
    }

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        // Answers cache requests at once with an empty list.
        mRootView.onCacheResponseSuccess(ArrayList<CooperationBean>(), isLoadMore)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {

    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // Cancels an unfinished earlier request, so a slower old response cannot overwrite the
        // result of a newer filter or refresh.
        subscription?.let {
            if (!it.isUnsubscribed) {
                it.unsubscribe()
            }
        }
        // The offset is the number of items already shown when loading more, so with 20 loaded
        // items the request starts at 20, while a refresh starts at 0. maxId is not used.
        var currentSize = if (isLoadMore) mRootView.getListDatas().size else 0

        var type = mRootView.getCurrentType()
        var search = mRootView.getKeyWords()
        // A null or empty keyword is sent as null rather than as an empty string.
        search = if (search.isNullOrEmpty()) null else mRootView.getKeyWords()
        var res = mRootView.getResType()
        var funds = mRootView.getFundType()
        // The second parameter keeps its default value
        subscription = conferenceRepository.getCooperationList(currentSize, type = type, keyword = search, resType = res, fundsType = funds).subscribe(
                object : BaseSubscribeForV2<List<CooperationBean>>() {
                    override fun onSuccess(data: List<CooperationBean>) {
                        mRootView.onNetResponseSuccess(data, isLoadMore)
                    }

                    // Both error paths pass the same isLoadMore flag to onResponseError.
                    // Exceptions pass their throwable, while failures pass null.
                    override fun onException(e: Throwable?) {
                        super.onException(e)
                        mRootView.onResponseError(e, isLoadMore)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.onResponseError(null, isLoadMore)
                    }
                }

        )
        addSubscription(subscription)
    }
}
