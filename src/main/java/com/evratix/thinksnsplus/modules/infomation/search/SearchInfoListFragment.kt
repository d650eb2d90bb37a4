/*
 * Search results for news items, built on InfoListFragment with caching, automatic first load and
 * loading on entry all switched off. Nothing loads until onEditChanged receives a new keyword and
 * forces a refresh. Each network success is reported to the optional success listener, and the
 * first page sets the list background depending on whether results came back.
 */
package com.evratix.thinksnsplus.modules.infomation.search

import android.os.Bundle
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean
import com.evratix.thinksnsplus.modules.infomation.list.InfoListFragment
import com.evratix.thinksnsplus.modules.search.ISearchListener
import com.evratix.thinksnsplus.modules.search.ISearchSuceesListener

class SearchInfoListFragment : InfoListFragment(), ISearchListener {

    private var searchSuccessListener: ISearchSuceesListener? = null

    /**
     * Optional; if it is never set, results still load and the notification is skipped.
     */
    fun setSearchSuccessListener(searchSuccessListener: ISearchSuceesListener) {
        this.searchSuccessListener = searchSuccessListener
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Left empty so that no cached page is ever loaded for a search.
     */
    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
    }

    override fun setUseSatusbar(): Boolean {
        return false
    }

    override fun isRefreshEnable(): Boolean {
        return true
    }

    override fun isNeedRefreshDataWhenComeIn(): Boolean {
        return false
    }

    override fun autoLoadInitData(): Boolean {
        return false
    }

    override fun isNeedRequestNetDataWhenCacheDataNull(): Boolean {
        return false
    }

    /**
     * An unchanged keyword, including null followed by null, returns early, so repeated edit
     * events send no extra request.
     */
    override fun onEditChanged(str: String?) {
        if (str == getSearchKeyWords()) {
            return
        }
        setSearchKeyWords(str)

        // 强行刷新
        if (mRefreshlayout.state.isOpening) {
            onRefresh(mRefreshlayout)
        } else {
            mRefreshlayout.autoRefresh()
        }
    }

    override fun onNetResponseSuccess(data: List<InfoBean>, isLoadMore: Boolean) {
        super.onNetResponseSuccess(data, isLoadMore)
        // Called on load-more pages too, always with the current keyword.
        searchSuccessListener?.onSearchSucees(getSearchKeyWords())

        // Only a first page sets the background: an empty result gives white, and any results give
        // bgColor.
        if (!isLoadMore) {
            if (data.isEmpty()) {
                mRvList.setBackgroundResource(R.color.white)
            } else {
                mRvList.setBackgroundResource(R.color.bgColor)
            }
        }
    }

    companion object {

        fun newInstance(): SearchInfoListFragment {
            val searchInfoFragments = SearchInfoListFragment()
            val bundle = Bundle()
            // The id -2 is written into the arguments that the base list reads under this key.
            bundle.putLong("bundle_categores_id", -2L)
            searchInfoFragments.arguments = bundle
            return searchInfoFragments
        }
    }
}
