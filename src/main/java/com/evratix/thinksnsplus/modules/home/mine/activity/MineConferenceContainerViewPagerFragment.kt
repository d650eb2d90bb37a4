/*
 * Builds a two-page pager of ConferenceListFragment lists, with published first and joined second,
 * under a toolbar titled with the conference string. The arguments given to newInstance carry the
 * POSITION_KEY flag. initData reads that flag after the base setup and moves to the second page
 * when it is false. The page order in initFragments must match the title order in initTitles.
 */
package com.evratix.thinksnsplus.modules.home.mine.activity

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View
import com.evratix.baseproject.base.TSViewPagerFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.modules.conference.list.ConferenceListFragment
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListPresenter

/**
 * 我参加发布的活动 container
 */
class MineConferenceContainerViewPagerFragment : TSViewPagerFragment<GoodsListPresenter>() {

    /**
     * The first tab is shown when the fragment has no arguments at all.
     */
    private var showFirstTab: Boolean = true

    override fun getOffsetPage(): Int {
        return 1
    }

    override fun initData() {
        super.initData()
        if (arguments != null) {
            // Bundle.getBoolean returns false for a missing key, so arguments without POSITION_KEY
            // open the joined tab.
            showFirstTab = arguments!!.getBoolean(MineConferenceContainerViewPagerFragment.POSITION_KEY)
        }
        if (!showFirstTab) {
            // Index 1 is the joined list, the second entry added in initFragments.
            mVpFragment.setCurrentItem(1)
        }
    }

    override fun initFragments(): MutableList<Fragment> {
        // The null check builds the page list once and reuses it if this method runs again.
        if (mFragmentList == null) {
            mFragmentList = ArrayList<Fragment>()
            mFragmentList.add(ConferenceListFragment.newInstance("mine"))
            mFragmentList.add(ConferenceListFragment.newInstance("joined"))
        }
        return mFragmentList
    }


    override fun initTitles(): MutableList<String> {
        val titles = ArrayList<String>()
        titles.add(getString(R.string.mine_pub_))
        titles.add(getString(R.string.mine_joined_1))
        return titles
    }

    override fun initViewPager(rootView: View?) {
        super.initViewPager(rootView)
        mTsvToolbar.setLeftImg(0)
    }

    override fun setCenterTitle(): String {
        return getString(R.string.mine_conference)
    }

    override fun showToolbar(): Boolean {
        return true
    }

    override fun setIndicatorMode(): Int {
        return 2
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val POSITION_KEY = "BUNDLE_POSITION"

        fun newInstance(bundle: Bundle?): MineConferenceContainerViewPagerFragment {
            val fragment = MineConferenceContainerViewPagerFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
