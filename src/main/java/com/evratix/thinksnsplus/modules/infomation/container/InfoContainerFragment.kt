/*
 * Shows the information section as a tab strip over a ViewPager whose tabs come from the
 * presenter's category list. onCreate injects dependencies through Dagger, initData requests
 * categories, and updateInfoCategores fills the shared titles, fragment list and id-to-index map
 * before rebinding the toolbar and adapter. The edit button opens EditInfoCategoryActivity with
 * the current container, and its result replaces every tab with the edited categories. Titles and
 * mFragmentList must keep the same length and order, because the tab view and adapter pair them by
 * index.
 */
package com.evratix.thinksnsplus.modules.infomation.container

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.base.TSViewPagerAdapter
import com.evratix.baseproject.base.TSViewPagerFragment
import com.evratix.baseproject.widget.TabSelectView
import com.evratix.common.utils.DeviceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.infomation.InfoCategoriesContainerBean
import com.evratix.thinksnsplus.modules.infomation.edit_category.EditInfoCategoryActivity
import com.evratix.thinksnsplus.modules.infomation.list.InfoListFragment
import com.evratix.thinksnsplus.modules.search.container.SearchContainerActivity
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class InfoContainerFragment : TSViewPagerFragment<InfoMainContract.InfoContainerPresenter>(), InfoMainContract.InfoContainerView {


    companion object {
        /**
         * Request code that onActivityResult matches to pick out results coming back from the
         * category editor.
         */
        const val REQUEST_CODE_EDIT_CATEGORY = 1200

        /**
         * Id of the built-in news category, which updateInfoCategores puts first unless the user's
         * list already starts with it.
         */
        const val NEWS_CATEGORY_ID = 1L
        const val HOT_CATEGORY_ID = -1L
        const val LATEST_CATEGORY_ID = -2L
        const val RECOMMEND_CATEGORY_ID = -3L

    }

    /**
     * Latest category data, from either the presenter or the editor's result; it is handed to the
     * editor on an edit tap and is null until one of those arrives.
     */
    private var categoriesContainer: InfoCategoriesContainerBean? = null

    /**
     * Created lazily by initTitles and bound to the tab view; later updates change it in place
     * rather than replacing it.
     */
    private var titles: MutableList<String>? = null

    /**
     * Maps a category id, narrowed to Int, to that category's tab index in mFragmentList.
     */
    private val categoryIndexById = SparseArray<Int>()


    override fun showToolbar(): Boolean {
        return false
    }
    override fun showToolBarDivider(): Boolean {
        return false
    }
    override fun setUseSatusbar(): Boolean {
        return true
    }

    override fun setUseStatusView(): Boolean {
        return false
    }

    override fun initData() {
        mPresenter.getInfoCategores()

    }

    /**
     * Starts as an empty list stored in mFragmentList; pages are added once categories load.
     */
    override fun initFragments(): MutableList<Fragment> = mFragmentList ?: ArrayList<Fragment>().also { mFragmentList = it }

    @Inject
    lateinit var mInfoContainerPresenter: InfoContainerPresenter

    override fun initTitles(): MutableList<String> {
        if (titles == null) {
            titles = ArrayList()
        }
        return titles as MutableList<String>
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)
        // throttleFirst ignores further taps within one second of the first. Tourists are stopped
        // first, and the editor opens only when handleCompleteInfoControl returns true.
        RxView.clicks(view!!.findViewById<ImageView>(R.id.iv_edit)).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    if (mPresenter.handleTouristControl()) {
                        return@subscribe
                    }
                    if (mPresenter.handleCompleteInfoControl()) {
                        EditInfoCategoryActivity.start(mActivity, categoriesContainer, REQUEST_CODE_EDIT_CATEGORY)
                    }
                }

        // A top padding equal to the status bar height keeps the toolbar content below the status
        // bar.
        view!!.findViewById<FrameLayout>(R.id.fl_toolbar).setPadding(0, DeviceUtils.getStatuBarHeight(context), 0, 0)
    }

    /**
     * Replaces the base pager setup: it styles the tab strip, binds the adapter to the possibly
     * empty fragment list, then attaches the titles to the pager.
     */
    override fun initViewPager(rootView: View) {
        mTsvToolbar = rootView.findViewById<View>(R.id.tsv_toolbar) as TabSelectView
        mTsvToolbar.setLeftImg(0)
        mTsvToolbar.setDefaultTabLinehegiht(R.integer.line_height)
        mTsvToolbar.setDefaultTabLeftMargin(resources.getDimensionPixelOffset(R.dimen.spacing_normal))
        mTsvToolbar.setDefaultTabRightMargin(resources.getDimensionPixelOffset(R.dimen.spacing_normal))
        mTsvToolbar.setTabSpacingStart(resources.getDimensionPixelSize(R.dimen.spacing_normal))//设置间距
        mTsvToolbar.setTabNormalColorResource(R.color.conference_gray)//设置默认颜色
        mTsvToolbar.setTabSelectedColorResource(R.color.important_for_content)//设置选中颜色
        mTsvToolbar.setTabChoosedTextSize(R.dimen.size_content_assist)
        mTsvToolbar.setTabNormalTextSize(R.dimen.size_content_assist)
        mTsvToolbar.showDivider(true)
        mTsvToolbar.setIndicatorMatchWidth(true, resources.getDimensionPixelOffset(R.dimen.spacing_mid))
        mTsvToolbar.setIndicatorMode(2)

        mVpFragment = rootView.findViewById<View>(R.id.vp_fragment) as ViewPager
        tsViewPagerAdapter = TSViewPagerAdapter(childFragmentManager)
        tsViewPagerAdapter.bindData(initFragments())
        mVpFragment.adapter = tsViewPagerAdapter
        mTsvToolbar.setAdjustMode(false)
        mTsvToolbar.initTabView(mVpFragment, initTitles())
        // offsetPage comes from the base class; each later category update sets the limit to the
        // tab count instead.
        mVpFragment.offscreenPageLimit = offsetPage
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result without data leaves the tabs unchanged.
        if (data == null) {
            return
        }
        if (requestCode == REQUEST_CODE_EDIT_CATEGORY) {
            // A missing extra leaves categoriesContainer null and returns with the tabs as they
            // were.
            categoriesContainer = data.getParcelableExtra<Parcelable>("bundle_info_container") as InfoCategoriesContainerBean?
            if (categoriesContainer == null) {
                return
            }
            val currents = ArrayList<Int>()
            for (bean in categoriesContainer!!.my_cates) {
                val index = categoryIndexById.get(bean.id!!.toInt())
                if (index != null) {
                    currents.add(index)
                }
            }
            // Unlike updateInfoCategores, this rebuild uses only my_cates, so no separate news tab
            // is added; names and fragments are built in the same order to keep tabs and pages
            // aligned.
            val names = ArrayList<String>()
            val fragments = ArrayList<Fragment>()
            for (bean in categoriesContainer!!.my_cates) {
                names.add(bean.name!!)
                fragments.add(InfoListFragment.newInstance(bean.id!!))
            }
            // Both lists are cleared and refilled in place, so the toolbar and adapter keep
            // working on the same objects.
            titles!!.clear()
            mFragmentList.clear()

            titles!!.addAll(names)
            mFragmentList.addAll(fragments)
            mTsvToolbar.notifyDataSetChanged(titles)
            tsViewPagerAdapter.bindData(mFragmentList, titles!!.toTypedArray())
            // With every page kept offscreen, switching tabs does not tear down list fragments;
            // for 5 categories the limit becomes 5.
            mVpFragment.offscreenPageLimit = titles!!.size
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builds the Dagger component with this fragment as the view in the presenter module, then
        // injects the fields marked @Inject.
        DaggerInfoContainerComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .infoContainerPresenterModule(InfoContainerPresenterModule(this))
                .build()
                .inject(this)
    }

    /**
     * Opens search under the same gate as the edit button: tourists are stopped, and others must
     * pass handleCompleteInfoControl.
     */
    override fun setRightClick() {
        if (mPresenter.handleTouristControl()) {
            return
        }
        if (mPresenter.handleCompleteInfoControl()) {
            startActivity(Intent(getActivity(), SearchContainerActivity::class.java))
        }
    }

    override fun updateInfoCategores(infoCategoriesBeans: InfoCategoriesContainerBean) {
        categoriesContainer = infoCategoriesBeans
        mFragmentList.clear()
        categoryIndexById.clear()

        // Id of the user's first category, or null when the list is empty. Example: ids [3, 7]
        // give tabs news at 0, 3 at 1 and 7 at 2, while ids [1, 7] give 1 at 0 and 7 at 1 with no
        // extra news tab.
        val my_cates = if (infoCategoriesBeans.my_cates.size != 0) {
            infoCategoriesBeans.my_cates[0].id
        } else {
            null
        }

        // 系统分类处理
        if (my_cates == null || my_cates != NEWS_CATEGORY_ID) {
            titles!!.add(getString(R.string.news_info))
            mFragmentList.clear()
            mFragmentList.add(InfoListFragment.newInstance(NEWS_CATEGORY_ID))
            // News always lands at index 0 here, because mFragmentList was cleared just before.
            categoryIndexById.put(NEWS_CATEGORY_ID.toInt(), 0)
        }
        // 用户分类处理
        if (!infoCategoriesBeans.my_cates.isEmpty()) {
            for (i in infoCategoriesBeans.my_cates.indices) {
                titles!!.add(infoCategoriesBeans.my_cates[i].name!!)
                mFragmentList.add(InfoListFragment.newInstance(infoCategoriesBeans.my_cates[i].id!!))
                // size - 1 right after the add is the position of the fragment just appended; ids
                // are narrowed with toInt to serve as SparseArray keys.
                categoryIndexById.put(infoCategoriesBeans.my_cates[i].id!!.toInt(), mFragmentList.size - 1)
            }
        }
        // The toolbar tabs, adapter pages and offscreen limit are all refreshed from the same
        // titles list so they stay in step.
        mTsvToolbar.notifyDataSetChanged(titles)
        tsViewPagerAdapter.bindData(mFragmentList, titles!!.toTypedArray())
        mVpFragment.offscreenPageLimit = titles!!.size
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_info_container
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun tabSpacing(): Int {
        return 0
    }
}
