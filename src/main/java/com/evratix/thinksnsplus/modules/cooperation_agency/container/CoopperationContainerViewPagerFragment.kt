/*
 * Shows cooperation agencies as three tabbed lists (all, resource and funds) under a toolbar.
 * initFragments and initTitles must keep the same order so each title matches its list. initData
 * reads an optional position flag from the arguments to choose the opening tab.
 */
package com.evratix.thinksnsplus.modules.cooperation_agency.container

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View
import com.evratix.baseproject.base.TSViewPagerFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.modules.cooperation_agency.list.CooperationListFragment
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListPresenter

class CoopperationContainerViewPagerFragment : TSViewPagerFragment<GoodsListPresenter>() {

    /**
     * Defaults to true, so a missing bundle or missing key opens the first tab.
     */
    private var startAtFirst = true

    override fun setCenterTitle(): String {

        return getString(R.string.hezuo_jigou)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {
        super.initData()
        val  arguments = arguments
        if (arguments != null) {
            startAtFirst = arguments.getBoolean(BUNDLE_POSITION_KEY, true)

        }
        // A false flag opens index 1, the resource list, instead of index 0.
        if (!startAtFirst) {
            mVpFragment.currentItem = 1
        }
    }

    override fun initFragments(): List<Fragment> {
        // The list is built only once and then reused. Index 0 gets no argument, while 1 and 2 get
        // "resource" and "funds".
        if (mFragmentList == null) {
            mFragmentList = ArrayList()
            mFragmentList.add(0, CooperationListFragment.newInstance())
            mFragmentList.add(1, CooperationListFragment.newInstance("resource"))
            mFragmentList.add(2, CooperationListFragment.newInstance("funds"))
        }
        return mFragmentList
    }

    override fun initTitles(): List<String> {

        val titles = ArrayList<String>()
        titles.add(getString(R.string.all))
        titles.add(getString(R.string.resource))
        titles.add(getString(R.string.zijin))

        return titles
    }

    override fun getOffsetPage(): Int {
        return 1
    }


    override fun initViewPager(rootView: View?) {
        super.initViewPager(rootView)
        mTsvToolbar.setLeftImg(0)
    }

    override fun setIndicatorMode(): Int {
        return 2
    }

    override fun showToolbar(): Boolean {
        return true
    }

    companion object {

        const val BUNDLE_POSITION_KEY = "BUNDLE_POSITION"

        /**
         * data may be null; initData then keeps the default and opens the first tab.
         */
        fun newInstance(data: Bundle?): CoopperationContainerViewPagerFragment {

            val fragment = CoopperationContainerViewPagerFragment()
            fragment.arguments = data
            return fragment
        }
    }
}
