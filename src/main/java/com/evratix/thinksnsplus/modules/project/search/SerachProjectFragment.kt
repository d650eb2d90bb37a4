/*
 * Project list used as a search result page with list type -9. The keyword comes first from the
 * arguments and then from onEditChanged. Each successful load passes the current keyword to the
 * search listener.
 */
package com.evratix.thinksnsplus.modules.project.search

import android.os.Bundle
import android.text.TextUtils
import com.evratix.thinksnsplus.data.beans.project.ProjectBean
import com.evratix.thinksnsplus.modules.project.list.ProjectListFragment
import com.evratix.thinksnsplus.modules.search.ISearchListener
import com.evratix.thinksnsplus.modules.search.ISearchSuceesListener

class SerachProjectFragment: ProjectListFragment(), ISearchListener {
    private var listener: ISearchSuceesListener? = null
    fun setSearchSuccessListener(listener: ISearchSuceesListener?) {
        this.listener = listener
    }

    override val keyWord: String? get() {
        // Reading keyWord can change selectedKeyWord: while it is null or empty, the argument
        // keyword set by newInstance is copied into it.
        if (TextUtils.isEmpty(selectedKeyWord)){
            selectedKeyWord = arguments!!.getString("keyword")
        }
        return selectedKeyWord
    }

    override fun onEditChanged(str: String?) {
        if (str == selectedKeyWord){
            return
        }
        selectedKeyWord = str
        // Storing the empty text keeps the keyWord getter from falling back to the original
        // argument keyword once the box is cleared.
        if (TextUtils.isEmpty(str)){
            arguments!!.putString("keyword",str)
        }
        // While the header is already opening, onRefresh runs at once instead of autoRefresh, so
        // the new keyword is still requested.
        if (mRefreshlayout.state.isOpening){
            onRefresh(mRefreshlayout)
        }else{
            mRefreshlayout.autoRefresh()
        }
    }


    companion object {
        fun newInstance(key: String?):SerachProjectFragment{

            var fragment = SerachProjectFragment()
            var bundle = Bundle()
            bundle.putInt("bundle_project_list_typ", -9)
            bundle.putString("keyword",key)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onNetResponseSuccess(data: MutableList<ProjectBean>, isLoadMore: Boolean) {
        super.onNetResponseSuccess(data, isLoadMore)
        listener?.let {
            it.onSearchSucees(keyWord)
        }
    }
}
