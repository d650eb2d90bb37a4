/*
 * Company list reused as a search result page. The keyword starts out in the fragment arguments
 * and after that lives in keyWords. New text arrives through onEditChanged and triggers a refresh,
 * and each successful load reports the current keyword to the search listener.
 */
package com.evratix.thinksnsplus.modules.project.search

import android.os.Bundle
import android.text.TextUtils
import com.evratix.thinksnsplus.data.beans.serving.ServingBean
import com.evratix.thinksnsplus.modules.company.ComapnyListFragment
import com.evratix.thinksnsplus.modules.search.ISearchListener
import com.evratix.thinksnsplus.modules.search.ISearchSuceesListener

class SerachCompanyFragment : ComapnyListFragment(), ISearchListener {
    private var listener: ISearchSuceesListener? = null

    fun setSearchSuccessListener(listener: ISearchSuceesListener?) {
        this.listener = listener
    }

    override fun getCurrenKeyWords(): String? {
        if (TextUtils.isEmpty(keyWords)){
            keyWords = arguments!!.getString("keyword")
        }
        return keyWords
    }

    override fun onEditChanged(str: String?) {
        if (str == keyWords){
            return
        }
        keyWords = str
        // An empty search is written to the arguments too, or getCurrenKeyWords would bring the
        // old keyword back: after newInstance("abc"), clearing the box would search "abc" again.
        if (TextUtils.isEmpty(str)){
            arguments!!.putString("keyword",str)
        }
        // If the header is already open, onRefresh is called directly instead of starting another
        // automatic refresh, so the new keyword is still requested.
        if (mRefreshlayout.state.isOpening){
            onRefresh(mRefreshlayout)
        }else{
            mRefreshlayout.autoRefresh()
        }
    }

    companion object {
        fun newInstance(key: String?):SerachCompanyFragment{

            var fragment = SerachCompanyFragment()
            var bundle = Bundle()
            bundle.putInt("bundle_list_typ",1)
            bundle.putString("keyword",key)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onNetResponseSuccess(data: MutableList<ServingBean>, isLoadMore: Boolean) {
        super.onNetResponseSuccess(data, isLoadMore)
        listener?.let {
            it.onSearchSucees(getCurrenKeyWords())
        }
    }
}
