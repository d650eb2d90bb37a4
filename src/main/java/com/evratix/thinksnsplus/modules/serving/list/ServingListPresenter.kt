/*
 * Loads serving items for the list fragment. It picks a repository call from the view's list type
 * and keyword, and passes results or errors back through the view's list callbacks. The cache path
 * always yields nothing, so each screen fills from the network. Only one request is live at a
 * time.
 */
package com.evratix.thinksnsplus.modules.serving.list

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.serving.ServingBean
import com.evratix.thinksnsplus.data.source.repository.ServingRepository
import javax.inject.Inject
import rx.Subscription

@FragmentScoped
class ServingListPresenter @Inject constructor(rootInfoListView: ServingListContract.View) : AppBasePresenter<ServingListContract.View>(rootInfoListView), ServingListContract.Presenter {

    @Inject
    lateinit var mServingRepository: ServingRepository
    internal var subscription: Subscription? = null

    override fun requestCacheData(max: Long?, isLoadMore: Boolean) {

        // An empty cache result means no stale items show before the network reply.
        mRootView.onCacheResponseSuccess(ArrayList(), isLoadMore)
    }

    override fun requestNetData(max: Long?, isLoadMore: Boolean) {
        // A request still in flight is cancelled first, so a late reply from an older type or
        // keyword cannot overwrite the new list.
        if (subscription != null && subscription?.isUnsubscribed == false) {
            subscription?.unsubscribe()
        }
        // The current item count is sent as the page argument. With 20 items loaded, load-more
        // sends 20; a refresh sends 0.
        val size = if (isLoadMore) mRootView.getListDatas().size else 0
        subscription = when (mRootView.getCurrenType()) {
            5 -> {
                mServingRepository.getListAll(1, size)
            }
            6 -> {
                // Type 6 is the search list. It sends the view's keyword, which may be null.
                mServingRepository.getListAll(page = size, keyword = mRootView.getCurrenKeyWords())
            }
            else -> {
                // For any other type, the type number itself goes to getList.
                mServingRepository.getList(mRootView.getCurrenType(), page = size)
            }
        }
        .subscribe(object : BaseSubscribeForV2<List<ServingBean>>() {
            override fun onSuccess(data: List<ServingBean>) {
                mRootView.onNetResponseSuccess(data, isLoadMore)
            }

            override fun onFailure(message: String?, code: Int) {
                super.onFailure(message, code)
                // A server-side failure carries no throwable, so the view gets null, while
                // exceptions pass theirs through.
                mRootView.onResponseError(null, isLoadMore)
            }

            override fun onException(throwable: Throwable?) {
                super.onException(throwable)
                mRootView.onResponseError(throwable, isLoadMore)
            }
        })
        // The request is also registered with the base presenter's subscriptions.
        addSubscription(subscription)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    }

    override fun insertOrUpdateData(data: MutableList<ServingBean>, isLoadMore: Boolean): Boolean {
        // Returning false leaves the fetched data unchanged.
        return false
    }
}
