/*
 * Shows a toolbar with a centered title over two tabs, each backed by a project list fragment, and
 * can open on the second tab. Titles and fragments are built in the same order, so index 0 pairs
 * the first title with ProjectListFragment and index 1 pairs the second with
 * MineProjectListFragment. initData reads the tab choice only after the base pager setup has run.
 */
package com.evratix.thinksnsplus.modules.home.mine.project.ziyuan

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View
import com.evratix.baseproject.base.TSViewPagerFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.modules.project.list.ProjectListFragment
import com.evratix.thinksnsplus.modules.project.mine.MineProjectListFragment
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListPresenter

class MineZiyuanProjectContainerViewPagerFragment : TSViewPagerFragment<GoodsListPresenter>(){

    private var firstTab = true


    override fun showToolbar(): Boolean = true

    override fun initTitles(): MutableList<String> = arrayListOf<String>().let { title ->
        title.add(getString(R.string.mine_pub_))
        title.add(getString(R.string.mine_contact_))
        title
    }

    override fun getOffsetPage(): Int = 1

    /**
     * Reuses mFragmentList when it is already set, so repeated calls return the same fragments
     * instead of building new ones.
     */
    override fun initFragments(): MutableList<Fragment> = mFragmentList ?: ArrayList<Fragment>().apply {
        mFragmentList = this
        var id = -8
        add(ProjectListFragment.newInstance(id, null, false, false, false,null,false,0))
        id = -5
        add(MineProjectListFragment.newInstance(id, null, false, false, false))
    }


    override fun setIndicatorMode(): Int = 2

    override fun setCenterTitle(): String = getString(R.string.mine_source)


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initViewPager(rootView: View?) {
        super.initViewPager(rootView)
        mTsvToolbar.setLeftImg(0)
    }

    override fun initData() {
        super.initData()
        arguments?.apply {
            // If arguments exist but lack the key, getBoolean returns false and the pager opens on
            // the second tab; with no arguments, firstTab stays true.
            firstTab = getBoolean(MineZiyuanProjectContainerViewPagerFragment.BUNDLE_POSITION_KEY)
        }
        if (!firstTab){
            mVpFragment.currentItem=1
        }
    }

    companion object {
        const val BUNDLE_POSITION_KEY = "BUNDLE_POSITION"

        fun newInstance(bundle: Bundle?): MineZiyuanProjectContainerViewPagerFragment = MineZiyuanProjectContainerViewPagerFragment().apply {
            arguments = bundle
        }


    }

}
