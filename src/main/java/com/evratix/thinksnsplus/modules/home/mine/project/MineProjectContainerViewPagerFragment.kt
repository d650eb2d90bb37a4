/*
 * Two-tab project container built on TSViewPagerFragment. The first tab is a ProjectListFragment
 * and the second a MineProjectListFragment, each created with filtering off and its own negative
 * type code. Titles come from string resources in the same order as the fragments. The arguments
 * from newInstance decide in initData whether the pager starts on the second tab.
 */
package com.evratix.thinksnsplus.modules.home.mine.project

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View
import com.evratix.baseproject.base.TSViewPagerFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.modules.project.list.ProjectListFragment
import com.evratix.thinksnsplus.modules.project.mine.MineProjectListFragment
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListPresenter
import java.util.ArrayList

class MineProjectContainerViewPagerFragment: TSViewPagerFragment<GoodsListPresenter>() {
    private var selectFirst = true
    override fun initData() {
        super.initData()
        // Null arguments give true, so the first tab opens. A bundle without the key makes
        // getBoolean return false, so the second tab opens.
        selectFirst = arguments?.getBoolean(POSITION_KEY) ?: true;
        if (!selectFirst)
            // Index 1 is the MineProjectListFragment tab.
            mVpFragment.currentItem = 1
    }

    companion object {
        const val POSITION_KEY = "BUNDLE_POSITION"
       fun newInstance(bundle: Bundle?): MineProjectContainerViewPagerFragment {
            val fragment = MineProjectContainerViewPagerFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initFragments(): MutableList<Fragment> {
        // The list is built only once. Later calls return the same list, so the same fragment
        // instances are reused.
        if (mFragmentList == null) {
            mFragmentList = ArrayList()
            mFragmentList.add(ProjectListFragment.newInstance(-2, useFilter = false))
            mFragmentList.add(MineProjectListFragment.newInstance(-3, useFilter = false))
        }
        return mFragmentList
    }

    override fun initTitles(): List<String> {
        // This order must match initFragments: the first title labels ProjectListFragment and the
        // second labels MineProjectListFragment.
        var titles = ArrayList<String>()
        titles.add(getString(R.string.mine_pub_))
        titles.add(getString(R.string.mine_contact_))
        return  titles
    }

    override fun initViewPager(rootView: View?) {
        super.initViewPager(rootView)
        mTsvToolbar.setLeftImg(0)
    }

    override fun setCenterTitle() = getString(R.string.mine_project)

    override fun getOffsetPage() = 1

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun setIndicatorMode(): Int {
        return 2
    }

    override fun showToolbar(): Boolean {
        return true
    }
}
