/*
 * Builds the six-page favorites pager: four project lists, an info list and a favorited conference
 * list, under a toolbar titled with the collect string. initFragments and initTitles are matched
 * only by position, so reordering one list without the other shows pages under the wrong tab
 * labels. newInstance only attaches the given bundle, and nothing here reads it.
 */
package com.evratix.thinksnsplus.modules.home.mine.collect

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View
import com.evratix.baseproject.base.TSViewPagerFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.modules.conference.list.ConferenceListFragment
import com.evratix.thinksnsplus.modules.infomation.list.InfoListFragment
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListPresenter

/**
 * 我的收藏 container
 */
class MineCircleContainerViewPagerFragment : TSViewPagerFragment<GoodsListPresenter>() {

    override fun initFragments(): MutableList<Fragment> {
        if (mFragmentList == null) {
            // The project list types do not follow page order: page 0 uses type 2 under the bond
            // title, page 1 uses type 1 under stock, and types 3 and 4 sit under zijin and
            // resource.
            mFragmentList = ArrayList<Fragment>()
            mFragmentList.add(MineCollectProjectFragment.newInstance(2))
            mFragmentList.add(MineCollectProjectFragment.newInstance(1))
            mFragmentList.add(MineCollectProjectFragment.newInstance(3))
            mFragmentList.add(MineCollectProjectFragment.newInstance(4))
            mFragmentList.add(InfoListFragment.newInstance(-3L))
            mFragmentList.add(ConferenceListFragment.newInstance("favorited", useStatusbar = false, refreshEnables = true))
        }
        // Later calls return the cached list, so pages are created only once per fragment
        // instance.
        return mFragmentList
    }


    override fun initTitles(): MutableList<String> {
        val titles = ArrayList<String>()
        titles.add(getString(R.string.bond))
        titles.add(getString(R.string.stock))
        titles.add(getString(R.string.zijin))
        titles.add(getString(R.string.resource))
        titles.add(getString(R.string.info))
        titles.add(getString(R.string.socail_activity))
        return titles
    }

    override fun initViewPager(rootView: View?) {
        super.initViewPager(rootView)
        mTsvToolbar.setLeftImg(0)
    }

    override fun setCenterTitle(): String {
        return getString(R.string.mine_collect)
    }

    override fun getOffsetPage(): Int {
        return 4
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
        fun newInstance(bundle: Bundle?): MineCircleContainerViewPagerFragment {
            val fragment = MineCircleContainerViewPagerFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
