/*
 * Shows a list of projects in a RecyclerView, with an optional header of sort tabs and an industry
 * picker, and opens a project's detail page on tap. onCreate copies the arguments built by
 * newInstance into fields, then injects the presenter through loadInitData. initView builds the
 * header from the filter flags. The query state (list type, category, sort order, sort field and
 * direction, industry, user id) is exposed through the overridden ProjectListContract.View
 * getters. Tab clicks rewrite that state and call autoRefresh. The industry choice goes out to
 * ChooseIndustryActivity and comes back through onActivityResult.
 */
package com.evratix.thinksnsplus.modules.project.list

import android.content.Intent
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.evratix.baseproject.base.TSListFragment
import com.evratix.common.utils.UIUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.conference.ConferenceIndustryBean
import com.evratix.thinksnsplus.data.beans.project.ProjectBean
import com.evratix.thinksnsplus.modules.conference.industry.ChooseIndustryActivity
import com.evratix.thinksnsplus.modules.project.detail.ProjectDetailActivity
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import javax.inject.Inject
import rx.Emitter
import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers

open class ProjectListFragment : TSListFragment<ProjectListContract.Presenter, ProjectBean>(), ProjectListContract.View, MultiItemTypeAdapter.OnItemClickListener {
    /**
     * The tab views stay null until initHeaderView runs. amountTab, valuationTab and industryTab
     * stay null for good when their flags are off, which is why applyTabStyle and several click
     * handlers check for null.
     */
    private var headerLayout: RelativeLayout? = null
    private var tabLayout: LinearLayout? = null
    private var newTab: TextView? = null
    private var hotTab: TextView? = null
    private var amountTab: TextView? = null
    private var valuationTab: TextView? = null
    private var industryTab: TextView? = null
    var selectedKeyWord: String? = null

    /**
     * Defaults to 1 and is replaced in onCreate by KEY_LIST_TYPE. Values 1 and 2 pick different
     * amount sort fields and enable the industry filter extras.
     */
    var listType: Int = 1

    // 是否使用筛选功能
    var isUseFilter = true
    // 是否使用金额筛选功能
    var isUseMoneyFilter = false
    // 是否使用估值筛选功能
    var isUseValuationFilter = false

    var isUseIndustryFilter: Boolean = false
    var listIndex = 0
    var selectedCate: String? = null
    /**
     * The two sort kinds are kept apart. The new and hot tabs set selectedOrder and clear
     * selectedOrderField and selectedOrderVal. The amount and valuation tabs set field and value
     * and clear selectedOrder, so only one kind is non-null after any tab click.
     */
    var selectedOrder: String? = null

    var selectedOrderField: String? = null

    var selectedOrderVal: String? = null

    var industry: ConferenceIndustryBean? = null
    /**
     * Filled from KEY_USER_ID in onCreate. Bundle.getLong returns 0 when the key was never put, so
     * this holds 0 rather than null whenever the arguments exist without a user id.
     */
    var storedUserId: Long? = null

    @Inject
    lateinit var projectListPresenter: ProjectListPresenter

    override val currentType: Int get() {
        return listType
    }

    override fun setUseSatusbar(): Boolean {
        return true
    }

    override fun isRecommend(): Boolean {
        // True only when listType equals TYPE_RECOMMEND (-1).
        return listType == TYPE_RECOMMEND
    }
    override val cate: String? get() = selectedCate

    override val order: String? get() {
        return selectedOrder
    }


    override fun getUserId(): Long?{
        return  storedUserId
    }

    override fun getOrderField(): String? {
        return selectedOrderField
    }

    override fun getOrderVal(): String? {
        return selectedOrderVal
    }

    override fun getIndustryData(): String? {
        // An industry named 全部 is reported the same as no industry, so null is returned both when
        // nothing was picked and when that entry was picked.
        return if (industry == null || industry!!.name == "全部")
            null
        else
            industry!!.name
    }

    override fun refreshNoDataShowTip() {
        // Only empties the backing list; it shows no tip itself.
        mListDatas.clear()
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_project_list
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        mRvList.setBackgroundResource(R.color.white)
        // The header is built only when filtering is on, so with KEY_USE_FILTER false there is no
        // header and headersCount adds nothing to item positions.
        if (isUseFilter) {
            initHeaderView()
        }
    }

    /**
     * Fills projectListPresenter through the Dagger component, with a module that wraps this
     * fragment as the view. Nothing may use the presenter before this has run.
     */
    private fun injectDependencies() {
        DaggerProjectListComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .projectListPresenterModule(ProjectListPresenterModule( this))
                .build()
                .inject( this)
    }

    /**
     * Inject dependencies; unless init data is loaded automatically, the init data is loaded
     * afterwards, posted on the main thread
     */
    private fun loadInitData() {
        // When init data loads automatically, injection must finish synchronously before the base
        // class uses the presenter. Otherwise initData is posted once it completes. Injection stays
        // on the main thread: the presenter reaches the view (mPresenter) as it is built, before its
        // repository is set. An injection error is only printed, so initData never runs.
        if (autoLoadInitData()) {
            injectDependencies()
        } else {
            Observable.create({ emitter: Emitter<Any> ->
                injectDependencies()
                emitter.onCompleted()
            }, Emitter.BackpressureMode.LATEST)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Subscriber<Any>() {
                        // Runs on the main thread after injection finished without error, so
                        // initData always sees an injected presenter.
                        override fun onCompleted() {
                            initData()
                        }

                        override fun onError(e: Throwable) {
                            e.printStackTrace()
                        }

                        override fun onNext(o: Any) {

                        }
                    })
        }
    }

    private fun initHeaderView() {

        // The layout is one RelativeLayout holding a horizontal LinearLayout of sort tabs, plus
        // the industry tab pinned to the right edge. Tabs are added in the order new, hot, amount,
        // valuation.
        headerLayout = RelativeLayout(mActivity)
        headerLayout!!.setPadding(resources.getDimensionPixelOffset(R.dimen.spacing_mid), 0, 0,  0)
        tabLayout = LinearLayout(mActivity)
        newTab = TextView(mActivity)
        addFilterTab(newTab!!, true, R.string.the_last)
        newTab!!.setOnClickListener {
            // Clearing field and value means a later amount or valuation click starts again from
            // ascending.
            selectedOrderField = null
            selectedOrderVal = null
            selectedOrder = "new"
            autoRefresh(0)
            applyTabStyle(newTab, true)
            applyTabStyle(hotTab, false)
            applyTabStyle(amountTab, false)
            applyTabStyle(valuationTab, false)
            // Resets the sort arrows of both sort tabs to the neutral icon, since neither is
            // active any more.
            if (amountTab != null) {
                amountTab!!.setCompoundDrawables(null, null, UIUtils.getCompoundDrawables(context, R.mipmap.arrow), null)

            }
            if (valuationTab != null) {
                valuationTab!!.setCompoundDrawables(null, null, UIUtils.getCompoundDrawables(context, R.mipmap.arrow), null)
            }

        }
        // Matches newTab being added as the selected tab, so the first load sorts the same way the
        // header shows.
        selectedOrder = "new"
        hotTab = TextView(mActivity)
        addFilterTab(hotTab!!, false, R.string.hot)
        hotTab!!.setOnClickListener {
            selectedOrderField = null
            selectedOrderVal = null
            selectedOrder = "hot"
            autoRefresh(0)
            applyTabStyle(newTab, false)
            applyTabStyle(hotTab, true)
            applyTabStyle(amountTab, false)
            applyTabStyle(valuationTab, false)
            if (amountTab != null) {
                amountTab!!.setCompoundDrawables(null, null, UIUtils.getCompoundDrawables(context, R.mipmap.arrow), null)

            }
            if (valuationTab != null) {
                valuationTab!!.setCompoundDrawables(null, null, UIUtils.getCompoundDrawables(context, R.mipmap.arrow), null)
            }
        }
        if (isUseMoneyFilter) {
            amountTab = TextView(mActivity)
            amountTab?.compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.spacing_small)
            amountTab?.setCompoundDrawables(null, null, UIUtils.getCompoundDrawables(context, R.mipmap.arrow), null)
            addFilterTab(amountTab!!, false, R.string.amount)
            amountTab!!.setOnClickListener {
                // Sort field by list: list type 2 picks by numeric category (for example cate "4"
                // gives field_8, no cate gives field_5), list type 1 always uses field_7, and any
                // other type uses field_5.
                if (listType == 2) {
                    if (selectedCate != null) {
                        when (selectedCate!!.toInt()) {
                            1, 2, 3 -> selectedOrderField = "field_6"
                            4 -> selectedOrderField = "field_8"
                            5 -> selectedOrderField = "field_9"
                            6 -> selectedOrderField = "field_12"
                            else -> selectedOrderField = "field_5"
                        }
                    } else {
                        selectedOrderField = "field_5"
                    }
                } else {
                    if (listType == 1) {
                        selectedOrderField = "field_7"
                    } else {
                        selectedOrderField = "field_5"
                    }

                }

                // The direction cycles from empty to asc (arrow2), then asc to desc (arrow1), then
                // desc back to asc. selectedOrderVal is shared with the valuation tab, so the next
                // direction follows whatever the last amount or valuation click left there.
                val varAsc = if (selectedOrderVal.isNullOrEmpty()) {
                    amountTab!!.setCompoundDrawables(null, null, UIUtils.getCompoundDrawables(context, R.mipmap.arrow2), null)
                    "asc"
                } else if ("asc" == selectedOrderVal) {
                    amountTab!!.setCompoundDrawables(null, null, UIUtils.getCompoundDrawables(context, R.mipmap.arrow1), null)
                    "desc"
                } else {
                    amountTab!!.setCompoundDrawables(null, null, UIUtils.getCompoundDrawables(context, R.mipmap.arrow2), null)
                    "asc"
                }
                selectedOrderVal = varAsc
                // Clearing selectedOrder leaves only the field and value as the active sort.
                selectedOrder = null
                autoRefresh(0)
                applyTabStyle(hotTab, false)
                applyTabStyle(newTab, false)
                applyTabStyle(amountTab, true)
                applyTabStyle(valuationTab, false)
                if (valuationTab != null) {
                    valuationTab!!.setCompoundDrawables(null, null, UIUtils.getCompoundDrawables(context, R.mipmap.arrow), null)

                }
            }
        }

        if (isUseValuationFilter) {
            valuationTab = TextView(mActivity)
            valuationTab?.compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.spacing_small)
            valuationTab?.setCompoundDrawables(null, null, UIUtils.getCompoundDrawables(context, R.mipmap.arrow), null)
            addFilterTab(valuationTab!!, false, R.string.valuation2)
            valuationTab!!.setOnClickListener {
                // Valuation always sorts on field_8, whatever the list type or category, and uses
                // the same three-step direction cycle as the amount tab.
                selectedOrderField = "field_8"
                     val varAsc = if (selectedOrderVal.isNullOrEmpty()) {
                        valuationTab!!.setCompoundDrawables(null, null, UIUtils.getCompoundDrawables(context, R.mipmap.arrow2), null)
                        "asc"
                    } else if ("asc" == selectedOrderVal) {
                        valuationTab!!.setCompoundDrawables(null, null, UIUtils.getCompoundDrawables(context, R.mipmap.arrow1), null)
                        "desc"
                    } else {
                        valuationTab!!.setCompoundDrawables(null, null, UIUtils.getCompoundDrawables(context, R.mipmap.arrow2), null)
                        "asc"
                    }
                selectedOrderVal = varAsc
                selectedOrder = null
                autoRefresh(0)
                applyTabStyle(hotTab, false)
                applyTabStyle(newTab, false)
                applyTabStyle(amountTab, false)
                applyTabStyle(valuationTab, true)
                // Resets the amount arrow to neutral; the valuation arrow itself was set just
                // above.
                amountTab?.setCompoundDrawables(null, null, UIUtils.getCompoundDrawables(context, R.mipmap.arrow), null)
            }
        }

        if (isUseIndustryFilter) {
            industryTab = TextView(mActivity)
            // The RelativeLayout params are set before addHeaderTab adds the view, so they survive
            // addView. This lets addHeaderTab cast them back to RelativeLayout.LayoutParams.
            val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            industryTab!!.layoutParams = layoutParams
            industryTab?.compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.spacing_small)
            industryTab?.setCompoundDrawables(null, null, UIUtils.getCompoundDrawables(context, R.mipmap.triange), null)
            addHeaderTab(industryTab!!, false, R.string.choose_industry)
            industryTab!!.setOnClickListener {
                val intent = Intent(context, ChooseIndustryActivity::class.java)
                val bundle = Bundle()
                // Passes the current choice, possibly null, so the picker can start from it.
                bundle.putParcelable("bundle_industry", industry)
                bundle.putString("bundle_industry_type", "industries")
                // Only list types 1 and 2 send the filter flag and listIndex to the picker.
                if (listType == 1 || listType == 2) {
                    bundle.putBoolean("bundle_is_filter", true)
                    bundle.putInt("bundle_list_index", listIndex)
                }
                intent.putExtras(bundle)
                // Started from the parent fragment, so the result arrives under
                // REQUEST_CODE_INDUSTRY at the parent's onActivityResult.
                parentFragment!!.startActivityForResult(intent, REQUEST_CODE_INDUSTRY)

            }
        }

        headerLayout!!.addView(tabLayout)
        // The header becomes item position 0 in the wrapper, and onItemClick subtracts
        // headersCount for it.
        mHeaderAndFooterWrapper.addHeaderView(headerLayout)
    }

    private fun refreshIndustryFilter() {
        // industryTab is dereferenced with !!, so this path relies on the header having been built
        // with the industry filter on. It reloads from mMaxId as a non-load-more request.
        if (industry != null) {
            industryTab!!.text = industry!!.name
            mPresenter.requestNetData(mMaxId, false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or empty result has no data and leaves the current industry untouched.
        if (data == null) {
            return
        }
        if (requestCode == REQUEST_CODE_INDUSTRY) {
            // Replaces the industry even if the extra is missing. In that case industry becomes
            // null and refreshIndustryFilter does nothing.
            industry = data.getParcelableExtra<ConferenceIndustryBean>("bundle_industry")
            refreshIndustryFilter()
        }
    }

    override fun onBackPressed() {
        mActivity.finish()
    }

    override fun setUseStatusView(): Boolean {
        return false
    }

    override fun showToolbar(): Boolean {
        return false
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    override fun getItemDecorationSpacing(): Float {
        return 0f
    }


    override fun getAdapter(): MultiItemTypeAdapter<ProjectBean> {
        val adapter = ProjectListAdapter(context!!, mListDatas)
        adapter.setOnItemClickListener(this)
        // Tags are shown only in lists opened without a category.
        adapter.tagVisible = selectedCate == null
        return adapter
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read before loadInitData, so the getters already hold the caller's values
        // when injection and the first data load start here.
        if (arguments != null) {
            listType = arguments!!.getInt(KEY_LIST_TYPE, 1)
            isUseFilter = arguments!!.getBoolean(KEY_USE_FILTER, true)
            isUseMoneyFilter = arguments!!.getBoolean(KEY_USE_FILTER_MONEY, false)
            isUseValuationFilter = arguments!!.getBoolean(KEY_USE_FILTER_VALUATION, false)
            selectedCate = arguments!!.getString(KEY_CATES)
            isUseIndustryFilter = arguments!!.getBoolean(KEY_USE_INDUSTRY, false)
            listIndex = arguments!!.getInt(KEY_LIST_INDEX, 0)
            storedUserId = arguments!!.getLong(KEY_USER_ID)
        }
        loadInitData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
        // A true result from handleTouristControl stops the click before any detail page opens.
        if (mPresenter.handleTouristControl()) {
            return
        }
        if (mPresenter.handleCompleteInfoControl()) {
            // The header shifts adapter positions. For example, with one header a tap at position
            // 3 maps to mListDatas[2].
            val headPos = position - mHeaderAndFooterWrapper.headersCount
            // When isFavorited() is true, the detail page is opened by id with the extra true
            // flag; otherwise the whole bean is passed.
            if (isFavorited()) {
                ProjectDetailActivity.startById(mActivity, mListDatas[headPos].id,true)
            } else {
                ProjectDetailActivity.start(mActivity, mListDatas[headPos])
            }
        }

    }

    override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
        // Returning true consumes long presses so nothing else reacts to them.
        return true
    }

    override fun isNeedRefreshDataWhenComeIn(): Boolean {
        return true
    }


    companion object {

        /**
         * isRecommend compares listType against this value.
         */
        const val TYPE_RECOMMEND = -1

        const val TYPE_OPTION_X = -2

        const val TYPE_OPTION_ZH = -3

        const val TYPE_OPTION_J = -4

        const val TYPE_OPTION_K = -5

        const val TYPE_OPTION_L = -6

        const val TYPE_OPTION_M = -7

        const val TYPE_OPTION_ZJ = -8

        const val TYPE_OPTION_ZI = -9

        const val TYPE_OPTION_ZK = -10

        const val TYPE_OPTION_ZL = -11

        const val TYPE_OPTION_ZM = -12
        /**
         * 列表类型
         */
        const val KEY_LIST_TYPE = "bundle_project_list_typ"

        const val KEY_USE_FILTER = "bundle_project_use_filter"

        const val KEY_USE_FILTER_MONEY = "bundle_project_use_filter_money"

        const val KEY_USE_FILTER_VALUATION = "bundle_project_use_filter_valuation"

        const val KEY_CATES = "bundle_project_cates"

        const val KEY_USE_INDUSTRY = "bundle_project_use_industry"

        const val KEY_LIST_INDEX = "bundle_project_list_index"

        const val KEY_USER_ID = "bundle_user_id"

        /**
         * useMoneyFilter defaults to true here while onCreate's fallback is false. The fallback
         * applies only when the key is absent, and this method always puts it.
         */
        fun newInstance(listType: Int = 1, cate: String? = null, useFilter: Boolean = true, useMoneyFilter: Boolean = true,
                        useValuationFilter: Boolean = false, userId: Long? = null, useIndustryFilter: Boolean = false,
                        listIndex: Int = 0): ProjectListFragment {
            val opFragment = ProjectListFragment()
            val bundle = Bundle()
            bundle.putInt(KEY_LIST_TYPE, listType)
            bundle.putBoolean(KEY_USE_FILTER, useFilter)
            bundle.putBoolean(KEY_USE_FILTER_MONEY, useMoneyFilter)
            bundle.putBoolean(KEY_USE_FILTER_VALUATION, useValuationFilter)
            bundle.putBoolean(KEY_USE_INDUSTRY, useIndustryFilter)
            bundle.putInt(KEY_LIST_INDEX, listIndex)
            bundle.putString(KEY_CATES, cate)
            // The user id is put only when given, which leaves getLong in onCreate to return 0 for
            // it.
            if (userId != null)
                bundle.putLong(KEY_USER_ID, userId)
            opFragment.arguments = bundle
            return opFragment
        }

        /**
         * Request code for ChooseIndustryActivity, matched in onActivityResult.
         */
        const val REQUEST_CODE_INDUSTRY = 1099
    }

    /**
     * Styles a sort tab and adds it to the horizontal tabLayout.
     */
    private fun addFilterTab(tabView: TextView, isSelect: Boolean, resId: Int) {
        tabView.textSize = 12F
        tabView.setPadding(
                resources.getDimensionPixelOffset(R.dimen.project_fileter_padding_start),
                resources.getDimensionPixelOffset(R.dimen.project_fileter_padding_top),
                resources.getDimensionPixelOffset(R.dimen.project_fileter_padding_start),
                resources.getDimensionPixelOffset(R.dimen.project_fileter_padding_top))
        tabView.setText(resId)
        applyTabStyle(tabView, isSelect)
        tabLayout?.addView(tabView)

        var linearLayout: LinearLayout.LayoutParams
        // The view gets default LinearLayout.LayoutParams from addView, so this cast holds only
        // after the view was added. The margins are then changed in place.
        linearLayout = tabView.getLayoutParams() as LinearLayout.LayoutParams
        linearLayout.setMargins(0, resources.getDimensionPixelOffset(R.dimen.spacing_mid)
                , resources.getDimensionPixelOffset(R.dimen.spacing_normal)
                , resources.getDimensionPixelOffset(R.dimen.spacing_mid))
    }

    /**
     * Same styling as addFilterTab, but the tab goes straight into headerLayout. It expects the
     * view to carry RelativeLayout.LayoutParams, either preset or given by addView.
     */
    private fun addHeaderTab(tabView: TextView, isSelect: Boolean, resId: Int) {
        tabView.textSize = 12F
        tabView.setPadding(
                resources.getDimensionPixelOffset(R.dimen.project_fileter_padding_start),
                resources.getDimensionPixelOffset(R.dimen.project_fileter_padding_top),
                resources.getDimensionPixelOffset(R.dimen.project_fileter_padding_start),
                resources.getDimensionPixelOffset(R.dimen.project_fileter_padding_top))
        tabView.setText(resId)
        applyTabStyle(tabView, isSelect)
        headerLayout?.addView(tabView)

        var linearLayout: RelativeLayout.LayoutParams
        linearLayout = tabView.getLayoutParams() as RelativeLayout.LayoutParams
        linearLayout.setMargins(0, resources.getDimensionPixelOffset(R.dimen.spacing_mid)
                , resources.getDimensionPixelOffset(R.dimen.spacing_normal)
                , resources.getDimensionPixelOffset(R.dimen.spacing_mid))
    }

    /**
     * Null tabs are skipped so callers can restyle every sort tab even when some were never
     * created. Selection changes both the text colour and the background.
     */
    private fun applyTabStyle(tabView: TextView?, isSelect: Boolean) {
        if (tabView == null) {
            return
        }
        tabView.setTextColor(ContextCompat.getColor(context!!, if (isSelect) R.color.project_tag_new_color else R.color.edit_user_input_txt_color))
        tabView.setBackgroundResource(if (isSelect) R.drawable.bg_conference_tab_item_selected else R.drawable.bg_conference_tab_item)
    }
}
