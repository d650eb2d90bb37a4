/*
 * Loads a knowledge's chapters for the list view, page by page. requestNetData queries the
 * repository with the view's knowledge id and status filter from an offset, then sends the
 * chapters or the error back with the same isLoadMore flag. Cache loading always reports an empty
 * list, and nothing is stored locally.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.list

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository
import javax.inject.Inject

@FragmentScoped
class ChapterListPresenter @Inject constructor(rootView: ChapterListContract.View) :
        AppBasePresenter<ChapterListContract.View>(rootView), ChapterListContract.Presenter {

    /**
     * Set by the members injector after the constructor runs, so it must not be read during
     * construction.
     */
    @Inject
    lateinit var mKownledgeRepository: KownledgeRepository

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // Offset paging: with 20 chapters shown, a load-more asks from offset 20, and a refresh
        // starts at 0. maxId is not used.
        val offset = if (isLoadMore) mRootView.getListDatas().size else 0
        addSubscription(mKownledgeRepository.getChapters(mRootView.getKownledgeId(), mRootView.setQueryChapterStatus(), offset)
                .subscribe(object : BaseSubscribeForV2<List<ChapterBean>>() {
                    override fun onSuccess(data: List<ChapterBean>) {
                        mRootView.onNetResponseSuccess(data, isLoadMore)
                    }

                    // A failure has no throwable, so null is reported, after the base handler
                    // runs.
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
        mRootView.onCacheResponseSuccess(ArrayList(), isLoadMore)
    }

    override fun insertOrUpdateData(data: MutableList<ChapterBean>, isLoadMore: Boolean): Boolean = false

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    }
}
