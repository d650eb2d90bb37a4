/*
 * Holds the search box and a ViewPager of five search pages, in this order: projects, companies,
 * conferences, institutions and information. Each page is given this fragment as its listener when
 * it is built. Pages receive the box text through ISearchListener, and a page that reports a
 * finished search makes this fragment hide the keyboard.
 */
package com.evratix.thinksnsplus.modules.search.container

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.view.View
import android.view.inputmethod.EditorInfo
import com.evratix.baseproject.base.TSViewPagerFragment
import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.common.utils.DeviceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.modules.cooperation_agency.list.SearchCooperationListFragment
import com.evratix.thinksnsplus.modules.infomation.search.SearchInfoListFragment
import com.evratix.thinksnsplus.modules.project.search.SerachCompanyFragment
import com.evratix.thinksnsplus.modules.project.search.SerachConferenceFragment
import com.evratix.thinksnsplus.modules.project.search.SerachProjectFragment
import com.evratix.thinksnsplus.modules.search.ISearchListener
import com.evratix.thinksnsplus.modules.search.ISearchSuceesListener
import kotlinx.android.synthetic.main.fragment_search_container.*

/**
 * The search box over one page per kind of search. The keyword goes to the page shown, on the
 * keyboard's search key and when another page is chosen.
 */
class SearchContainerFragment : TSViewPagerFragment<IBasePresenter>(), ISearchSuceesListener {

    override fun getBodyLayoutId(): Int = R.layout.fragment_search_container

    override fun initFragments(): List<Fragment> {
        // The list is built once and reused, so later calls return the same page instances. Each
        // page's position is the page number that startSearchContainerActivity takes, from 0 for
        // projects to 4 for information.
        if (mFragmentList == null) {
            mFragmentList = arrayListOf<Fragment>(
                    SerachProjectFragment.newInstance(null).apply { setSearchSuccessListener(this@SearchContainerFragment) },
                    SerachCompanyFragment.newInstance(null).apply { setSearchSuccessListener(this@SearchContainerFragment) },
                    SerachConferenceFragment.newInstance(null).apply { setSearchSuccessListener(this@SearchContainerFragment) },
                    SearchCooperationListFragment.newInstance(null).apply { setSearchListener(this@SearchContainerFragment) },
                    SearchInfoListFragment.newInstance().apply { setSearchSuccessListener(this@SearchContainerFragment) })
        }
        return mFragmentList
    }

    override fun initTitles(): List<String> = resources.getStringArray(R.array.search_container_titles).toList()

    // Returns the page count, 5, read from the list built by initFragments.
    override fun getOffsetPage(): Int = mFragmentList.size

    override fun initView(rootView: View) {
        super.initView(rootView)
        // Without arguments the first page, 0, is shown; a missing key also reads as 0 from
        // getInt.
        mVpFragment.currentItem = arguments?.getInt(BUNDLE_SEARCH_PAGE) ?: 0
        fragment_info_search_edittext.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) searchCurrentPage()
            // Only the search action is consumed; other editor actions go on to default handling.
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
        mVpFragment.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Switching pages searches again only when the box has text, so an empty box
                // leaves the new page as it was.
                if (fragment_info_search_edittext.text.isNotEmpty()) searchCurrentPage()
            }
        })
        fragment_search_cancle.setOnClickListener { mActivity.finish() }
    }

    // Every page must implement ISearchListener; a page that does not fails here with a
    // ClassCastException.
    private fun searchCurrentPage() {
        (mFragmentList[mVpFragment.currentItem] as ISearchListener).onEditChanged(fragment_info_search_edittext.text.toString())
    }

    override fun onSearchSucees(str: String?) {
        // Hides the keyboard as soon as any page reports that its search has finished.
        DeviceUtils.hideSoftKeyboard(context, fragment_info_search_edittext)
    }

    companion object {
        /**
         * Key shared with SearchContainerActivity for the page to show first.
         */
        const val BUNDLE_SEARCH_PAGE = "bundle_search_page"

        fun newInstance(bundle: Bundle?): SearchContainerFragment {
            val fragment = SearchContainerFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
