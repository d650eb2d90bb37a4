/*
 * Loads one page of infos from InfoRepository for the list view and hands back either the result
 * or the error. requestNetData builds the query from the view's type, keyword and shown count. The
 * cache path yields an empty list, and nothing is stored locally.
 */
package com.evratix.thinksnsplus.modules.infomation.list

import com.evratix.baseproject.base.TSListFragment
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean
import com.evratix.thinksnsplus.data.source.repository.InfoRepository
import javax.inject.Inject

@FragmentScoped
class InfoListPresenter @Inject constructor(rootView: InfoListContract.View) :
        AppBasePresenter<InfoListContract.View>(rootView), InfoListContract.Presenter {

    @Inject
    lateinit var infoRepository: InfoRepository

    /**
     * Pages by offset: a load-more asks from the number of infos already shown.
     */
    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        val type = mRootView.getInfoType()
        // A refresh starts at offset 0. A load-more with 20 infos shown asks from offset 20.
        val offset = if (isLoadMore) mRootView.getListDatas().size else 0
        // Type INFO_TYPE_COLLECT sends the favourites filter and no category. A positive type such
        // as 5 sends category 5 and no filter. A type of 0 or another negative value sends
        // neither, which leaves only the keyword.
        addSubscription(infoRepository.getInfos(keyword = mRootView.getSearchKeyWords(),
                type = if (type == InfoListFragment.INFO_TYPE_COLLECT) InfoListFragment.TYPE_COLLECT else null,
                cate = if (type > 0) type.toInt() else null, page = offset, limit = TSListFragment.DEFAULT_PAGE_SIZE)
                .subscribe(object : BaseSubscribeForV2<List<InfoBean>>() {
                    override fun onSuccess(data: List<InfoBean>) {
                        mRootView.onNetResponseSuccess(data, isLoadMore)
                    }

                    // A server failure carries no throwable, so the view gets null with the same
                    // load-more flag.
                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.onResponseError(null, isLoadMore)
                    }

                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        mRootView.onResponseError(throwable, isLoadMore)
                    }
                }))
    }

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        // Nothing is cached, so this step reports an empty list.
        mRootView.onCacheResponseSuccess(ArrayList(), isLoadMore)
    }

    /**
     * Returns false because downloaded infos are not stored.
     */
    override fun insertOrUpdateData(data: MutableList<InfoBean>, isLoadMore: Boolean): Boolean = false

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    }
}
