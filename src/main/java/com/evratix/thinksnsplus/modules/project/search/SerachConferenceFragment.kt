/*
 * Conference list reused as a search result page. It takes the search box text through
 * onEditChanged and reloads the list for each new keyword. After every successful network load,
 * whether first page or load more, it tells the registered ISearchSuceesListener which keyword
 * produced the results.
 */
package com.evratix.thinksnsplus.modules.project.search

import android.os.Bundle
import android.text.TextUtils
import com.evratix.thinksnsplus.data.beans.conference.ConferenceActivityBean
import com.evratix.thinksnsplus.modules.conference.list.ConferenceListFragment
import com.evratix.thinksnsplus.modules.search.ISearchListener
import com.evratix.thinksnsplus.modules.search.ISearchSuceesListener

class SerachConferenceFragment : ConferenceListFragment(), ISearchListener {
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
        // Text equal to the current keyword, including both being null, is ignored, so repeated
        // edit events do not send duplicate requests.
        if (str == keyWords){
            return
        }
        keyWords = str
        if (TextUtils.isEmpty(str)){
            arguments!!.putString("keyword",str)
        }
        if (mRefreshlayout.state.isOpening){
            onRefresh(mRefreshlayout)
        }else{
            mRefreshlayout.autoRefresh()
        }
    }


    companion object {
        fun newInstance(key: String?):SerachConferenceFragment{

            var fragment = SerachConferenceFragment()
            var bundle = Bundle()
            // The list type is stored here as the String "search", not as an Int as on the company
            // search page, so the parent must read it as a String.
            bundle.putString("bundle_list_typ","search")
            bundle.putString("keyword",key)
            // onEditChanged searches through autoRefresh, which a list without refresh skips
            bundle.putBoolean(ConferenceListFragment.BUNDLE_REFRESH, true)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onNetResponseSuccess(data: MutableList<ConferenceActivityBean>, isLoadMore: Boolean) {
        super.onNetResponseSuccess(data, isLoadMore)
        // The keyword is read through getCurrenKeyWords, so if keyWords is empty the argument
        // keyword is reported instead.
        listener?.let {
            it.onSearchSucees(getCurrenKeyWords())
        }
    }
}
