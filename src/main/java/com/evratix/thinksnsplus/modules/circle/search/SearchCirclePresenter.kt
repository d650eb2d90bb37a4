/*
 * Loads circles for the search screen and joins them. With no keyword the result goes to the view
 * both as the hot list and as list data. With a keyword only the list data is set. Paging uses the
 * number of rows already shown. Joining flips the bean's joined flag and asks the view to refresh.
 * The cache step always reports an empty list.
 */
package com.evratix.thinksnsplus.modules.circle.search

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.CircleListBean
import com.evratix.thinksnsplus.data.source.repository.CircleRepository
import javax.inject.Inject

@FragmentScoped
class SearchCirclePresenter @Inject constructor(rootView: SearchCircleContract.View) :
        AppBasePresenter<SearchCircleContract.View>(rootView), SearchCircleContract.Presenter {

    @Inject
    lateinit var mCircleRepository: CircleRepository

    /**
     * With a keyword, the matching circles by offset; without one, the hot circles.
     */
    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        val keyword = mRootView.getSearchKeyWords()
        // Offset paging: a load-more with 20 rows shown asks for offset 20, while a refresh starts
        // at 0.
        val offset = if (isLoadMore) mRootView.getListDatas().size else 0
        // An empty keyword is sent as null, so "" and null make the same request.
        addSubscription(mCircleRepository.getCircles(if (keyword.isNullOrEmpty()) null else keyword, offset)
                .subscribe(object : BaseSubscribeForV2<List<CircleListBean>>() {
                    override fun onSuccess(data: List<CircleListBean>) {
                        // keyword is the value read before the request, so typing during the
                        // request does not change which branch runs.
                        if (keyword.isNullOrEmpty()) {
                            mRootView.setHotCircleList(data)
                        }
                        mRootView.onNetResponseSuccess(data, isLoadMore)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        // The base handler runs first. The view then gets a null throwable,
                        // because a failure carries a message and code, not an exception.
                        super.onFailure(message, code)
                        mRootView.onResponseError(null, isLoadMore)
                    }

                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        mRootView.onResponseError(throwable, isLoadMore)
                    }
                }))
    }

    override fun followCircle(circle: CircleListBean) {
        // Only circle.id is sent. The bean changes only once the join succeeds.
        addSubscription(mCircleRepository.joinCircle(circle.id).subscribe(object : BaseSubscribeForV2<Any>() {
            override fun onSuccess(data: Any?) {
                // The bean is changed in place, so any list holding this object shows it joined
                // once refreshData redraws.
                circle.joined = true
                mRootView.refreshData()
            }

            override fun onFailure(message: String?, code: Int) {
                // Failures show only the server message. Exceptions go to the base class's
                // handleException.
                mRootView.showSnackErrorMessage(message)
            }

            override fun onException(throwable: Throwable?) {
                handleException(throwable)
            }
        }))
    }

    override fun getGoldName(): String = mContext.getString(R.string.gold_name)

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        // Search keeps no cache, so this step reports an empty list with the same load-more flag.
        mRootView.onCacheResponseSuccess(ArrayList(), isLoadMore)
    }

    /**
     * Stores nothing and returns false.
     */
    override fun insertOrUpdateData(data: MutableList<CircleListBean>, isLoadMore: Boolean): Boolean = false

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    }
}
