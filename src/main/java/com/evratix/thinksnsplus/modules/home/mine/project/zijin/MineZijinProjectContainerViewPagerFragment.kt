/*
 * Two-tab container for this project category, built on TSViewPagerFragment. It holds a
 * ProjectListFragment with code -7 and a MineProjectListFragment with code -6, both with filtering
 * off. It reuses the pub/contact titles under its own center title. initData reads the argument
 * flag and may move the pager to the second tab.
 */
package com.evratix.thinksnsplus.modules.home.mine.project.zijin

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View
import com.evratix.baseproject.base.TSViewPagerFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.modules.project.list.ProjectListFragment
import com.evratix.thinksnsplus.modules.project.mine.MineProjectListFragment
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListPresenter
import java.util.ArrayList

class MineZijinProjectContainerViewPagerFragment : TSViewPagerFragment<GoodsListPresenter>() {
    private var selectFirst = true
    override fun initData() {
        super.initData()
        // With null arguments the default is true, so the first tab shows. If the bundle lacks the
        // key, getBoolean yields false and the second tab is selected.
        selectFirst = arguments?.getBoolean(POSITION_KEY) ?: true;
        if (!selectFirst)
            // Index 1 is the MineProjectListFragment tab.
            mVpFragment.currentItem = 1
    }

    companion object {
        const val POSITION_KEY = "BUNDLE_POSITION"
        fun newInstance(bundle: Bundle?): MineZijinProjectContainerViewPagerFragment {
            val fragment = MineZijinProjectContainerViewPagerFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initFragments(): MutableList<Fragment> {
        // The list is created on the first call only, so repeated calls keep the same fragment
        // instances.
        if (mFragmentList == null) {
            mFragmentList = ArrayList()
            mFragmentList.add(ProjectListFragment.newInstance(-7, useFilter = false))
            mFragmentList.add(MineProjectListFragment.newInstance(-6, useFilter = false))
        }
        return mFragmentList
    }

    override fun initTitles(): List<String> {
        // The titles follow the fragment order: index 0 is the ProjectListFragment tab and index 1
        // is the MineProjectListFragment tab.
        var titles = ArrayList<String>()
        titles.add(getString(R.string.mine_pub_))
        titles.add(getString(R.string.mine_contact_))
        return titles
    }


    override fun initViewPager(rootView: View?) {
        super.initViewPager(rootView)
        mTsvToolbar.setLeftImg(0)
    }

    override fun setCenterTitle() = getString(R.string.mine_zijin)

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
