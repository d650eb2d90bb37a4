/*
 * Shows a tabbed pager of project lists for a project type taken from the fragment arguments.
 * onCreate injects dependencies and reads the type and the follow flag. initData then sets the
 * title from the type and requests categories from the presenter. getCategoresScucess turns each
 * category name into a tab title and a ProjectListFragment, or shows an empty view when there are
 * none. mFragmentList and titles are shared with the pager base through initFragments and
 * initTitles. Results for request 1099 go back to the list page at the index carried in the
 * intent.
 */
package com.evratix.thinksnsplus.modules.project.container

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View
import com.evratix.baseproject.base.TSViewPagerFragment
import com.evratix.baseproject.widget.EmptyView
import com.evratix.common.utils.UIUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.modules.project.create.chooset_ype.ChooseProjectTypeActivity
import com.evratix.thinksnsplus.modules.project.list.ProjectListFragment
import javax.inject.Inject

/**
 * @Describe 项目首页列表
 */
class ProjectContainerFragment : TSViewPagerFragment<ProjectMainContract.Presenter>(), ProjectMainContract.View {
    /**
     * Filled by the Dagger inject call in onCreate; because it is lateinit, reading it before that
     * call throws.
     */
    @Inject lateinit var mProjectContainerPresenter: ProjectContainerPresenter
    /**
     * Set from the arguments in onCreate. When true, it hides the upload button and leaves out the
     * added "all" tab and the extra list options.
     */
    private var isFollowed: Boolean = false
    /**
     * Stays 1 when there are no arguments or no key. A value outside 1 to 5 falls back to the
     * securities title in initData.
     */
    var projectType = 1 // 1 股权 2 二级 3 余额 4 原始股 5 机构
    /**
     * Kept in the same order as mFragmentList; getCategoresScucess clears and rebuilds both lists
     * together.
     */
    internal var titles = ArrayList<String>()

    /**
     * Exposes the follow flag through the contract's View.
     */
    override val followd: Boolean get() = isFollowed

    override fun setUseStatusView(): Boolean {
        return false
    }

    override fun showToolbar(): Boolean {
        return true
    }

    override fun tabSpacing(): Int {
        return 0
    }

    override fun setIndicatorMode(): Int {
        return 2
    }

    override fun setUseSatusbar(): Boolean {
        return false
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    override fun initViewPager(rootView: View?) {
        super.initViewPager(rootView)
        mTsvToolbar.setLeftImg(0)
        // Tabs get spacing_normal on both sides and at the start, and tabSpacing returns 0, so
        // only these margins separate the tabs.
        mTsvToolbar.defaultTabLeftMargin = resources.getDimensionPixelOffset(R.dimen.spacing_normal)
        mTsvToolbar.defaultTabRightMargin = resources.getDimensionPixelOffset(R.dimen.spacing_normal)
        mTsvToolbar.setTabSpacingStart(resources.getDimensionPixelSize(R.dimen.spacing_normal))
    }

    override fun initData() {
        // The upload button shows only when not following; tapping it runs setRightClick.
        mToolbarRight.visibility = if (isFollowed) View.GONE else View.VISIBLE
        mToolbarRight.setCompoundDrawables(UIUtils.getCompoundDrawables(context, R.mipmap.title_upload_white, -0x1000000), null, null, null)
        // Any unknown type uses the same title as type 2.
        when (projectType) {
            1 -> setCenterText(getString(R.string.project_home_type_equity_title))
            2 -> setCenterText(getString(R.string.project_home_type_securities_title))
            3 -> setCenterText(getString(R.string.project_home_type_money_title))
            4 -> setCenterText(getString(R.string.project_home_type_source_title))
            5 -> setCenterText(getString(R.string.project_home_type_jigou_title))
            else -> setCenterText(getString(R.string.project_home_type_securities_title))
        }
        // The categories for this type are requested here; getCategoresScucess builds the tabs
        // from the names it receives.
        mPresenter.getCategores(projectType)
    }

    override fun getCategoresScucess(datas: ArrayList<String>) {
        if (!isFollowed) {
            // The "all" tab is inserted first, and this changes the caller's list in place. For
            // example, [A, B] becomes [all, A, B], which gives three pages at indices 0 to 2.
            datas.add(0, getString(R.string.all))
            mFragmentList.clear()
            titles.clear()
            for (i in datas.indices) {
                titles.add(datas[i])
                // The "all" title maps to a null category id.
                val categoryID = toCategoryId(datas[i])
                // Because && binds tighter than ||, this is true for every type-1 tab and for
                // every type-2 tab except "all".
                val showProjectType = projectType == 2 && datas[i] != getString(R.string.all) || projectType == 1
                val showProjectTag = projectType == 1
                // The seventh argument is true only for types 1 and 2, and the tab index is passed
                // last.
                mFragmentList.add(ProjectListFragment.Companion.newInstance(projectType, categoryID, true, showProjectType, showProjectTag, null, projectType == 2 || projectType == 1, i))
            }
        } else {
            // In follow mode there is no "all" tab, and each list is created with both flags set
            // to false.
            mFragmentList.clear()
            titles.clear()
            for (i in datas.indices) {
                titles.add(datas[i])
                mFragmentList.add(ProjectListFragment.Companion.newInstance(projectType, toCategoryId(datas[i]), false, false))
            }
        }

        // The toolbar, the adapter and offscreenPageLimit all use the same title count. Setting
        // the limit to that count keeps every page alive while the user switches tabs.
        if (titles.size > 0) {
            mTsvToolbar.notifyDataSetChanged(titles)
            tsViewPagerAdapter.bindData(mFragmentList, titles.toTypedArray())
            mTsvToolbar.setVisibility(View.VISIBLE)
            mVpFragment.offscreenPageLimit = titles.size
        } else {
            // This is reached only in follow mode with no categories, because the other mode
            // always has the "all" tab. It hides the tabs and pager and shows the empty view with
            // error type 6.
            mTsvToolbar.setVisibility(View.GONE)
            mVpFragment.visibility = View.GONE
            val emptyView = view!!.findViewById<View>(R.id.emptyview) as EmptyView
            emptyView.visibility = View.VISIBLE
            (view!!.findViewById<View>(R.id.emptyview) as EmptyView).setErrorType(6)
        }
    }

    override fun initFragments(): List<Fragment> {
        // Creates the shared list if the base class has none yet, so that getCategoresScucess can
        // clear and refill it later.
        if (mFragmentList == null) {
            mFragmentList = ArrayList<Fragment>()
        }
        return mFragmentList
    }

    override fun initTitles(): List<String> {
        // Returns the live list, which getCategoresScucess refills in place.
        return titles
    }

    /**
     * 将标签标题转换为列表的分类 id，“全部”返回 null
     */
    private fun toCategoryId(categoryID: String): String? {
        if (getString(R.string.all) == categoryID) {
            return null
        }
        // Only type 2 maps titles to the fixed ids "1" to "6", and a title outside that set gives
        // null. Every other type uses the title itself as the id, so a type-1 tab titled X gets
        // the id X.
        if (projectType == 2) {
            if (categoryID == getString(R.string.project_erji_type_bulk_reduction_mini)) {
                return "1"
            } else if (categoryID == getString(R.string.project_erji_type_dingzeng)) {
                return "2"
            } else if (categoryID == getString(R.string.project_erji_type_ma)) {
                return "3"
            } else if (categoryID == getString(R.string.project_erji_type_convertible_bonds)) {
                return "4"
            } else if (categoryID == getString(R.string.project_erji_type_pledge)) {
                return "5"
            } else if (categoryID == getString(R.string.project_erji_type_shell)) {
                return "6"
            } else {
                return null
            }
        }

        return categoryID
    }

    /**
     * Opens the project type picker each time it is tapped.
     */
    override fun setRightClick() {
        val intent = Intent(activity, ChooseProjectTypeActivity::class.java)
        startActivity(intent)
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_project_container
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before the arguments are read, and the module receives this fragment as
        // the contract View.
        DaggerProjectContainerComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .projectContainerPresenterModule(ProjectContainerPresenterModule(this))
                .build()
                .inject(this)
        // With no arguments, the defaults stay as they are: type 1 and not following.
        if (arguments != null) {
            projectType = arguments!!.getInt(BUNDLE_PROJECT_TYPE, 1)
            isFollowed = arguments!!.getBoolean(BUNDLE_IS_PROJECT_FOLLOW, false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that carry no data are dropped before any routing happens.
        if (data == null) {
            return
        }
        // 将结果转发给对应位置的列表页
        if (requestCode == 1099) {
            // The index defaults to 0 when the extra is missing, so such a result goes to the
            // first tab.
            val listPosition = data.getIntExtra("bundle_list_index", 0)
            mFragmentList[listPosition].onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {

        /**
         * Codes 4 and 5 match the projectType values listed beside that field.
         */
        const val TYPE_CODE_FOUR = 4 // 原始股
        const val TYPE_CODE_FIVE = 5 // 机构
        const val TYPE_CODE_SIX = 6
        const val TYPE_CODE_SEVEN = 7

        /**
         * These keys are read in onCreate and written by ProjectContainerActivity's launch
         * helpers.
         */
        const val BUNDLE_PROJECT_TYPE = "bundle_project_type"
        const val BUNDLE_IS_PROJECT_FOLLOW = "bundle_is_project_follow"

        /**
         * The bundle may be null, in which case onCreate keeps the default type and follow flag.
         */
        fun newInstance(bundle: Bundle?): ProjectContainerFragment {
            val fragment = ProjectContainerFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
