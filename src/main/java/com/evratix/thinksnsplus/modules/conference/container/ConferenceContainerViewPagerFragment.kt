/*
 * Shows a conference screen with its own toolbar and a two-page pager of ConferenceListFragment
 * pages, "new" and "hot", both filtered by one type string. onCreate reads that type from the
 * arguments, and Android runs onCreate before the view is created. So the pages built in
 * initFragments and the title chosen in initView both see the requested type. The toolbar buttons
 * close the activity or open the conference type chooser.
 */
package com.evratix.thinksnsplus.modules.conference.container

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.view.View
import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.base.TSViewPagerAdapter
import com.evratix.baseproject.base.TSViewPagerFragment
import com.evratix.common.utils.UIUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.modules.conference.create.choose_type.ChooseConferenceTypeActivity
import com.evratix.thinksnsplus.modules.conference.list.ConferenceListContract
import com.evratix.thinksnsplus.modules.conference.list.ConferenceListFragment
import kotlinx.android.synthetic.main.fragment_conference_list_viewpager.*
import java.util.concurrent.TimeUnit

open class ConferenceContainerViewPagerFragment : TSViewPagerFragment<ConferenceListContract.Presenter>() {


    /**
     * Falls back to this type when the fragment has no arguments. The type picks the toolbar title
     * and is passed to every list page.
     */
    private var bundleType = "activity"


    override fun initData() {
        super.initData()
    }

    /**
     * Builds the list only on the first call and returns the same list afterwards, so each later
     * call hands back the same two fragment instances.
     */
    override fun initFragments(): MutableList<Fragment> {
        if (mFragmentList == null) {
            mFragmentList = mutableListOf()
            // Both pages get the same type and differ only in the second argument.
            mFragmentList.add(ConferenceListFragment.newInstance(bundleType, "new"))
            mFragmentList.add(ConferenceListFragment.newInstance(bundleType, "hot"))
        }
        return mFragmentList
    }

    override fun initTitles(): MutableList<String> {
        // Tab titles come from a string array resource, and initTabView pairs them with the
        // pager's pages.
        return resources.getStringArray(R.array.conference_conatiner_type).toMutableList()
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        // Puts the upload icon, tinted black, to the left of the right-hand toolbar text.
        tv_conference_conainer_toolbar_right.setCompoundDrawables(UIUtils.getCompoundDrawables(context, R.mipmap.title_upload_white, ContextCompat.getColor(context!!,R.color.black)), null, null, null)

        // Only these four types set a title; any other type leaves the text the layout gives it.
        when (bundleType) {
            "activity"->tv_confenrence_conainer_toolbar_center.text = getString(R.string.conference)
            "course"->tv_confenrence_conainer_toolbar_center.text = getString(R.string.college_courses)
            "salon"->tv_confenrence_conainer_toolbar_center.text = getString(R.string.road_show_salon)
            "training"->tv_confenrence_conainer_toolbar_center.text = getString(R.string.pro_training)
        }

        mTsvToolbar.setLeftImg(0)
        // When initView runs after initViewPager, these sizes replace the assist sizes set there.
        mTsvToolbar.tabChoosedTextSize = R.dimen.size_content
        mTsvToolbar.tabNormalTextSize = R.dimen.size_content

        // throttleFirst passes the first click in each one-second window and drops the rest, so a
        // quick double tap acts once. bindToLifecycle ends the subscription with the fragment.
        RxView.clicks(tv_conference_conainer_toolbar_left).throttleFirst(1, TimeUnit.SECONDS).compose(this.bindToLifecycle()).subscribe {
            mActivity.finish()
        }
        RxView.clicks(iv_delete).throttleFirst(1, TimeUnit.SECONDS).compose(this.bindToLifecycle()).subscribe {
            // Delete clicks are currently ignored
        }

        RxView.clicks(tv_conference_conainer_toolbar_right).throttleFirst(1, TimeUnit.SECONDS).compose(this.bindToLifecycle()).subscribe {
            ChooseConferenceTypeActivity.start(mActivity)
        }
    }


    /**
     * Styles the tabs, then binds the adapter to the pager before initTabView, so the tabs are
     * built against a pager that already has its pages.
     */
    override fun initViewPager(rootView: View) {
        mTsvToolbar = rootView.findViewById(R.id.tsv_toolbar)
        mTsvToolbar.setLeftImg(0)
        mTsvToolbar.setDefaultTabLinehegiht(R.integer.no_line_height)
        mTsvToolbar.setDefaultTabLeftMargin(resources.getDimensionPixelOffset(R.dimen.spacing_normal))
        mTsvToolbar.setDefaultTabRightMargin(resources.getDimensionPixelOffset(R.dimen.spacing_normal))
        mTsvToolbar.tabSpacingStart = resources.getDimensionPixelSize(R.dimen.spacing_normal)
        mTsvToolbar.setTabNormalColorResource(R.color.important_for_content)
        mTsvToolbar.setTabSelectedColorResource(R.color.themeColor)
        mTsvToolbar.tabChoosedTextSize = R.dimen.size_content_assist
        mTsvToolbar.tabNormalTextSize = R.dimen.size_content_assist
        mTsvToolbar.showDivider(false)
        mTsvToolbar.setIndicatorMatchWidth(true, resources.getDimensionPixelOffset(R.dimen.spacing_mid))
        mTsvToolbar.setIndicatorMode(0)
        mVpFragment = rootView.findViewById(R.id.vp_fragment)
        // Uses the child fragment manager because the pages are nested inside this fragment.
        tsViewPagerAdapter = TSViewPagerAdapter(childFragmentManager)
        tsViewPagerAdapter.bindData(initFragments())
        mVpFragment.adapter = tsViewPagerAdapter
        mTsvToolbar.setAdjustMode(false)
        mTsvToolbar.initTabView(mVpFragment, initTitles())
        // offsetPage comes from getOffsetPage, which returns 1, so one neighbour stays in memory.
        // With two pages, both stay alive.
        mVpFragment.offscreenPageLimit = offsetPage
    }

    override fun getTabChoosedTextSize(): Int {
        return R.dimen.size_icon_assist
    }

    override fun getstatusbarAndToolbarHeight(): Int {
        return 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Hides the base toolbar, because this layout has its own toolbar views.
     */
    override fun showToolbar(): Boolean {
        return false
    }

    override fun setDefaultTabLineHeight(): Int {
        return 0
    }

    override fun tabSpacing(): Int {
        return resources.getDimensionPixelOffset(R.dimen.spacing_mid)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Replaces the default type before any view or page is built.
            bundleType = arguments!!.getString(BUNDLE_TYPE)
        }
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_conference_list_viewpager
    }

    override fun getOffsetPage(): Int {
        return 1
    }

    override fun setUseStatusView(): Boolean {
        return false
    }

    override fun setUseSatusbar(): Boolean {
        return false
    }

    companion object {


        /**
         * This key is used both for the activity's intent extras and for this fragment's
         * arguments.
         */
        const val BUNDLE_TYPE = "bundle_type"

        /**
         * Stores the type in the arguments, which Android keeps when it recreates the fragment, so
         * onCreate can read the type again.
         */
        fun newInstance(type: String  = "activity"): ConferenceContainerViewPagerFragment {
            val fragment = ConferenceContainerViewPagerFragment()
            val bundle = Bundle()
            bundle.putString(BUNDLE_TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
