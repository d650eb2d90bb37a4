/*
 * Search variant of the cooperation list, driven by keyword edits from a search screen. The
 * keyword starts from the "keyword" argument set by newInstance and is then kept through
 * setSearchKeyWords. Each new keyword triggers a refresh. After every successful page, the
 * optional listener is told which keyword produced it.
 */
package com.evratix.thinksnsplus.modules.cooperation_agency.list

import android.os.Bundle
import android.text.TextUtils
import com.evratix.thinksnsplus.data.beans.cooperation_agency.CooperationBean
import com.evratix.thinksnsplus.modules.search.ISearchListener
import com.evratix.thinksnsplus.modules.search.ISearchSuceesListener

/**
 * @Describe 项目机构-搜索列表
 */
class SearchCooperationListFragment : CooperationListFragment(), ISearchListener {

    /**
     * Optional; when null, successful loads notify nobody.
     */
    private var searchListener: ISearchSuceesListener? = null
    /**
     * 设置搜索成功监听
     */
    fun setSearchListener(searchListener: ISearchSuceesListener?) {
        this.searchListener = searchListener
    }
    /**
     * Falls back to the "keyword" argument only while the stored keyword is empty, so the creation
     * keyword is used until the first edit.
     */
    override fun getKeyWords(): String? {
        if (TextUtils.isEmpty(getSearchKeyWords())) {
            setSearchKeyWords(arguments!!.getString("keyword"))
        }
        return getSearchKeyWords()
    }

    override fun onEditChanged(keyword: String?) {
        // Repeating the same keyword returns early, so unchanged text causes no reload.
        if (keyword == getSearchKeyWords()) {
            return
        }
        setSearchKeyWords(keyword)
        // Overwriting the argument when the keyword is empty keeps getKeyWords from falling back
        // to the keyword the fragment was created with.
        if (TextUtils.isEmpty(keyword)) {
            arguments!!.putString("keyword", keyword)
        }
        // If the refresh header is already opening, onRefresh is called directly instead of
        // starting another automatic refresh.
        if(mRefreshlayout.state.isOpening){
            onRefresh(mRefreshlayout)
        }else{
            mRefreshlayout.autoRefresh()
        }
    }

    /**
     * The base class handles the data first, then the listener receives the current keyword from
     * getKeyWords.
     */
    override fun onNetResponseSuccess(data: MutableList<CooperationBean>, isLoadMore: Boolean) {
        super.onNetResponseSuccess(data, isLoadMore)
        if (searchListener != null) {
            searchListener!!.onSearchSucees(getKeyWords())
        }
    }

    companion object {

        /**
         * Always sets arguments, which getKeyWords and onEditChanged dereference with !!.
         */
        fun newInstance(keyword: String?): SearchCooperationListFragment {
            val fragment = SearchCooperationListFragment()
            val args = Bundle()
            args.putString("keyword", keyword)
            fragment.arguments = args
            return fragment
        }
    }
}
