/*
 * Loads pages of ServingBean items for the company list and hands the results back to the view. A
 * single subscription field keeps at most one network request in flight. The cache path always
 * answers with an empty list, and nothing is written back locally.
 */
package com.evratix.thinksnsplus.modules.company

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.serving.ServingBean
import com.evratix.thinksnsplus.data.source.repository.ServingRepository
import javax.inject.Inject
import rx.Observable
import rx.Subscription

@FragmentScoped
class CompanyListPresenter @Inject
constructor(rootInfoListView: CompanyListContract.View) : AppBasePresenter<CompanyListContract.View>(rootInfoListView), CompanyListContract.Presenter {

    @Inject
    lateinit var mServingRepository: ServingRepository

    private var subscription: Subscription? = null

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        // The cache is never read, so the view gets an empty list on every cache request.
        mRootView.onCacheResponseSuccess(ArrayList(), isLoadMore)
    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // A new request cancels the previous unfinished one, so an older response cannot reach the
        // view after a newer request has started.
        if(subscription != null && !subscription!!.isUnsubscribed()) {
            subscription!!.unsubscribe()
        }
        // The page argument is the count already shown: when loading more after 20 rows it is 20,
        // and on a refresh it is 0.
        val num = (if ((isLoadMore))
            mRootView.listDatas.size
        else
            0).toInt()

        val o: Observable<List<ServingBean>>
        // Type 1 is a keyword search over all items, type 5 asks for all items with maxId fixed at
        // 1, and every other type, including 0, asks for that type's list.
        when (mRootView.getCurrenType()) {
            1 ->
                o = mServingRepository.getListAll( page = num, keyword = mRootView.getCurrenKeyWords())
            5 ->
                o = mServingRepository.getListAll(maxId = 1,page = num)
            else -> {
                o = mServingRepository.getList(mRootView.getCurrenType(), page = num)
            }
        }
        subscription = o.subscribe(object : BaseSubscribeForV2<List<ServingBean>>() {
            override fun onSuccess(data: List<ServingBean>) {
                mRootView.onNetResponseSuccess(data, isLoadMore)
            }

            override fun onException(throwable: Throwable?) {
                super.onException(throwable)
                mRootView.onResponseError(throwable, isLoadMore)
            }

            override fun onFailure(s: String?, i: Int) {
                super.onFailure(s, i)
                mRootView.onResponseError(null, isLoadMore)
            }
        })
        // Registering the subscription lets the base presenter release it together with the
        // presenter's other subscriptions.
        addSubscription(subscription)
    }




    override fun insertOrUpdateData(data: List<ServingBean>, isLoadMore: Boolean): Boolean {

        // Returns false and stores nothing.
        return false
    }



    override fun setUserVisibleHint(isVisibleToUser: Boolean) {

    }
}
