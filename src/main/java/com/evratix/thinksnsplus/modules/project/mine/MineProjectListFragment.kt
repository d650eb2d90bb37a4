/*
 * Shows a list of MineProject items in a RecyclerView, with an optional header row of sort tabs
 * for newest, hot, amount and valuation, and opens a project's detail screen on tap. newInstance
 * packs the list type, category and tab flags into arguments. onCreate reads them back before the
 * presenter is injected, and initView later uses useFilter to decide whether to build the header.
 * The tabs keep the sort state in three shared fields, order, orderField and orderVal, which the
 * View overrides expose. Every tab writes these fields before it calls autoRefresh(0).
 */
package com.evratix.thinksnsplus.modules.project.mine

import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.evratix.baseproject.base.TSListFragment
import com.evratix.common.utils.UIUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.project.MineProject
import com.evratix.thinksnsplus.modules.project.detail.ProjectDetailActivity
import com.evratix.thinksnsplus.modules.project.list.DaggerMineProjectListComponent
import com.evratix.thinksnsplus.modules.project.list.MineProjectListAdapter
import com.evratix.thinksnsplus.modules.project.list.MineProjectListContract
import com.evratix.thinksnsplus.modules.project.list.MineProjectListPresenterModule
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import javax.inject.Inject
import rx.Emitter
import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1

/**
 * Serves as the contract View for the presenter and as the adapter's click listener, so it both
 * supplies the sort parameters and handles item taps.
 */
class MineProjectListFragment : TSListFragment<MineProjectListContract.Presenter, MineProject>(), MineProjectListContract.View, MultiItemTypeAdapter .OnItemClickListener {


    /**
     * Types -3 through -6 turn off paging. Every other type, including -2, the recommend type -1
     * and the default 1, keeps load-more on.
     */
    override fun isLoadingMoreEnable(): Boolean {
        return when (currentType) {
            TYPE_NEGATIVE_3,
            TYPE_NEGATIVE_4,
            TYPE_NEGATIVE_5,
            TYPE_NEGATIVE_6 -> {
                false
            }
            else -> true
        }
    }


    /**
     * Horizontal header row of sort tabs, created only when useFilter is true. Otherwise it stays
     * null.
     */
    private var filterLayout: LinearLayout? = null


    /**
     * The tab fields stay null when their tab is not built, so every access uses ?. or passes
     * through the null check in styleFilterView.
     */
    private var sortNewView: TextView? = null

    private var sortHotView: TextView? = null

    private var  sortMoneyView: TextView? = null

    private var  sortValuationView: TextView? = null

    var searchKeyword: String? = null


    companion object {

        /**
         * Argument keys shared by newInstance and onCreate. A value written under one key must be
         * read back under the same key.
         */
        const val USE_FILTER_KEY = "bundle_project_use_filter"

        const val USE_FILTER_MONEY_KEY = "bundle_project_use_filter_money"

        const val USE_FILTER_VALUATION_KEY = "bundle_project_use_filter_valuation"

        const val CATES_KEY = "bundle_project_cates"

        /**
         * Only -3 to -6 (in isLoadingMoreEnable) and -1 (in isRecommend) change behaviour in this
         * class.
         */
        const val TYPE_NEGATIVE_2 = -2
        const val TYPE_NEGATIVE_3 = -3
        const val TYPE_NEGATIVE_4 = -4
        const val TYPE_NEGATIVE_5 = -5
        const val TYPE_NEGATIVE_6 = -6
        const val TYPE_NEGATIVE_7 = -7
        const val TYPE_NEGATIVE_8 = -8
        const val TYPE_NEGATIVE_9 = -9

        const val TYPE_RECOMMEND = -1

        const val LIST_TYPE_KEY = "bundle_project_list_typ"



        /**
         * With all defaults the type is 1, filter and amount tabs are on, valuation is off and
         * cates is null, so the adapter shows tags. Every flag is always written, so the fallbacks
         * in onCreate apply only when there are no arguments at all.
         */
        fun newInstance(type:Int = 1, cates:String? = null, useFilter:Boolean = true,useFilterMoney:Boolean = true,useFilterValuation:Boolean = false): MineProjectListFragment {
            val fragment = MineProjectListFragment()
            val bundle = Bundle()
            bundle.putInt(LIST_TYPE_KEY, type)
            bundle.putBoolean(USE_FILTER_KEY, useFilter)
            bundle.putBoolean(USE_FILTER_MONEY_KEY, useFilterMoney)
            bundle.putBoolean(USE_FILTER_VALUATION_KEY, useFilterValuation)
            bundle.putString(CATES_KEY, cates)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * True only when currentType is exactly -1.
     */
    override val isRecommend: Boolean
        get() {
            return TYPE_RECOMMEND == currentType
        }

    /**
     * Category from the arguments. A null value here makes the adapter show tags in getAdapter.
     */
    override var cate: String? = null

    /**
     * Is "new" or "hot" when one of those tabs decides the sort. It is null while amount or
     * valuation sorting is active.
     */
    override var order: String? = null

    /**
     * Is "field_5" for amount and "field_6" for valuation. The new and hot tabs clear it to null.
     */
    override var orderField: String? = null

    /**
     * Sort direction, "asc" or "desc", or null when no field sort is active. The amount and
     * valuation tabs share this one value.
     */
    override var orderVal: String? = null

    override var currentType = 1

    /**
     * Filled in by injectDependencies. Reading it before injection finishes throws an
     * uninitialized-property error.
     */
    @Inject
    lateinit var mProjectListPresenter: MineProjectListPresenter

    /**
     * These defaults hold only when the fragment has no arguments. Otherwise onCreate overwrites
     * them.
     */
    var useFilter: Boolean = true

    var useFilterMoney: Boolean = false

    var useFilterValuation: Boolean = false

    /**
     * Depends on onCreate having already set useFilter from the arguments. The header must exist
     * before the list shows so that its adapter position stays at 0.
     */
    override fun initView(rootView: View) {
        super.initView(rootView)
        mRvList.setBackgroundResource(R.color.white)
        if (useFilter){
            initFilterViews()
        }

    }



    /**
     * Back closes the whole host activity rather than popping the fragment.
     */
    override fun onBackPressed() {
        mActivity.finish()
    }

    /**
     * This fragment draws no status bar, status view or toolbar of its own and relies on its host
     * for them.
     */
    override fun setUseSatusbar(): Boolean {
        return false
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


    /**
     * Passes this fragment into the presenter module as the View, so the built presenter is wired
     * to this instance.
     */
    private fun injectDependencies() {
        DaggerMineProjectListComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .mineProjectListPresenterModule(MineProjectListPresenterModule(this))
                .build()
                .inject(this)
    }

    /**
     * The arguments are read first because the flags and type must be in place before injection
     * hands this view to the presenter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            currentType = it.getInt(LIST_TYPE_KEY,1)
            useFilter = it.getBoolean(USE_FILTER_KEY,true)
            useFilterMoney = it.getBoolean(USE_FILTER_MONEY_KEY,false)
            useFilterValuation = it.getBoolean(USE_FILTER_VALUATION_KEY,false)
            cate = it.getString(CATES_KEY)
        }
        startLoading()
    }

    private fun startLoading() {
        // When the base class loads by itself, injection must finish synchronously first.
        // Otherwise initData is posted after it. Injection stays on the main thread: the presenter
        // reaches the view (mPresenter) as it is built, before its repository is set.
        if (autoLoadInitData()) {
            injectDependencies()
        } else {
            // inject, then load data on the main thread
            Observable.create<Any>(Action1<Emitter<Any>> { e ->
                injectDependencies()
                // Without subscribeOn, this action runs synchronously while subscribe is being
                // called, so injection completes on the calling thread. observeOn then delivers
                // onCompleted to the main thread in a later message.
                e.onCompleted()
            }, Emitter.BackpressureMode.LATEST)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Subscriber<Any>() {
                        override fun onCompleted() {
                            initData()
                        }

                        // If injection throws, the stack trace is only printed and initData is
                        // never called, so the list stays empty.
                        override fun onError(e: Throwable) {
                            e.printStackTrace()
                        }

                        override fun onNext(o: Any) {

                        }
                    })
        }
    }

    /**
     * The newest tab is built preselected. The listeners may refer to tabs created further down
     * because they run only on later clicks.
     */
    private fun initFilterViews() {
        filterLayout = LinearLayout(mActivity)
        filterLayout?.setPadding(resources.getDimensionPixelOffset(R.dimen.spacing_mid),0,0,0)
        filterLayout!!.orientation = LinearLayout.HORIZONTAL;
        sortNewView = TextView(mActivity)
        addFilterView(sortNewView!!,true,R.string.the_last)
        // Clears any field sort, sets the newest order, then restyles all four tabs and resets the
        // amount and valuation arrows to their neutral icon.
        sortNewView?.setOnClickListener {
            orderField = null
            orderVal = null
            order = "new"
            autoRefresh(0)
            styleFilterView(sortNewView,true)
            styleFilterView(sortHotView,false)
            styleFilterView(sortMoneyView,false)
            styleFilterView(sortValuationView,false)
            sortMoneyView?.setCompoundDrawables(null, null,
                    UIUtils.getCompoundDrawables(context, R.mipmap.arrow), null)
            sortValuationView?.setCompoundDrawables(null, null,
                    UIUtils.getCompoundDrawables(context, R.mipmap.arrow), null)
        }
        // Sets the default sort to match the preselected newest tab before any click happens.
        order = "new"
        sortHotView = TextView(mActivity)
        addFilterView(sortHotView!!,false,R.string.hot)
        // Does the same as the newest tab, but selects the hot order.
        sortHotView?.setOnClickListener {
            orderField = null
            orderVal = null
            order = "hot"
            autoRefresh(0)
            styleFilterView(sortNewView,false)
            styleFilterView(sortHotView,true)
            styleFilterView(sortMoneyView,false)
            styleFilterView(sortValuationView,false)
            sortMoneyView?.setCompoundDrawables(null, null,
                    UIUtils.getCompoundDrawables(context, R.mipmap.arrow), null)
            sortValuationView?.setCompoundDrawables(null, null,
                    UIUtils.getCompoundDrawables(context, R.mipmap.arrow), null)
        }
        if(useFilterMoney){
            sortMoneyView = TextView(mActivity)
            sortMoneyView?.setCompoundDrawablePadding(resources.getDimensionPixelOffset(R.dimen.spacing_small))
            sortMoneyView?.setCompoundDrawables(null, null,
                    UIUtils.getCompoundDrawables(context, R.mipmap.arrow), null)
            addFilterView(sortMoneyView!!,false,R.string.amount)
            // Flips the direction each tap, starting from the shared orderVal. With orderVal null:
            // first tap gives asc (arrow2), second gives desc (arrow1), third gives asc again. If
            // valuation last left "asc", the first amount tap gives "desc".
            sortMoneyView!!.setOnClickListener {
                orderField = "field_5"
                var newVal:String? = null
                if (orderVal.isNullOrEmpty()){
                    newVal = "asc"
                    sortMoneyView!!.setCompoundDrawables(null, null,
                            UIUtils.getCompoundDrawables(context, R.mipmap.arrow2), null)
                }else{
                    when(orderVal){
                        "asc" -> {
                            newVal = "desc"
                            sortMoneyView!!.setCompoundDrawables(null, null,
                                    UIUtils.getCompoundDrawables(context, R.mipmap.arrow1), null)
                        }
                        else -> {
                            newVal = "asc";
                            sortMoneyView!!.setCompoundDrawables(null, null,
                                    UIUtils.getCompoundDrawables(context, R.mipmap.arrow2), null)
                        }
                    }
                }
                orderVal = newVal
                // Clearing order makes orderField and orderVal the only active sort.
                order = null
                autoRefresh(0)
                styleFilterView(sortNewView,false)
                styleFilterView(sortHotView,false)
                // Highlights only this tab and resets the valuation arrow, so just one tab shows a
                // direction.
                styleFilterView(sortMoneyView,true)
                styleFilterView(sortValuationView,false)
                sortValuationView?.setCompoundDrawables(null, null,
                        UIUtils.getCompoundDrawables(context, R.mipmap.arrow), null)
            }
        }
        if(useFilterValuation){
            sortValuationView = TextView(mActivity)
            sortValuationView?.setCompoundDrawablePadding(resources.getDimensionPixelOffset(R.dimen.spacing_small))
            sortValuationView?.setCompoundDrawables(null, null,
                    UIUtils.getCompoundDrawables(context, R.mipmap.arrow), null)
            addFilterView(sortValuationView!!,false,R.string.valuation2)
            // Works the same way as the amount tab but with field_6, and it resets the amount
            // arrow instead.
            sortValuationView!!.setOnClickListener {
                orderField = "field_6"
                var newVal:String? = null
                if (orderVal.isNullOrEmpty()){
                    newVal = "asc"
                    sortValuationView!!.setCompoundDrawables(null, null,
                            UIUtils.getCompoundDrawables(context, R.mipmap.arrow2), null)
                }else{
                    when(orderVal){
                        "asc" -> {
                            newVal = "desc"
                            sortValuationView!!.setCompoundDrawables(null, null,
                                    UIUtils.getCompoundDrawables(context, R.mipmap.arrow1), null)
                        }
                        else -> {
                            newVal = "asc";
                            sortValuationView!!.setCompoundDrawables(null, null,
                                    UIUtils.getCompoundDrawables(context, R.mipmap.arrow2), null)
                        }
                    }
                }
                orderVal = newVal
                order = null
                autoRefresh(0)
                styleFilterView(sortNewView,false)
                styleFilterView(sortHotView,false)
                styleFilterView(sortMoneyView,false)
                styleFilterView(sortValuationView,true)
                sortMoneyView?.setCompoundDrawables(null, null,
                        UIUtils.getCompoundDrawables(context, R.mipmap.arrow), null)
            }
        }

        // As a header, this row takes adapter position 0, which shifts item positions by
        // headersCount (see onItemClick).
        mHeaderAndFooterWrapper.addHeaderView(filterLayout)
    }

    /**
     * The margins are set after addView because a view with no params gets default
     * LinearLayout.LayoutParams from addView. Before that call its layoutParams would be null and
     * the cast would fail.
     */
    private fun addFilterView(sortTextView: TextView,select:Boolean,textStringId:Int){
        sortTextView.textSize = 12F;
        sortTextView.setPadding(resources.getDimensionPixelOffset(R.dimen.project_fileter_padding_start), resources.getDimensionPixelOffset(R.dimen.project_fileter_padding_top),
                resources.getDimensionPixelOffset(R.dimen.project_fileter_padding_start), resources.getDimensionPixelOffset(R.dimen.project_fileter_padding_top))
        sortTextView.setText(textStringId)
        styleFilterView(sortTextView,select)
        filterLayout?.addView(sortTextView)
        val layoutParams = sortTextView.layoutParams as LinearLayout.LayoutParams
        layoutParams.setMargins(0,resources.getDimensionPixelOffset(R.dimen.spacing_mid),
                resources.getDimensionPixelOffset(R.dimen.spacing_normal),resources.getDimensionPixelOffset(R.dimen.spacing_mid))
    }

    /**
     * The null check lets callers restyle every tab, including amount and valuation tabs that were
     * never created. context!! throws if the fragment is detached.
     */
    private fun styleFilterView(sortTextView: TextView?,select: Boolean){
        if (sortTextView == null )return
        sortTextView.setTextColor(ContextCompat.getColor(context!!, if (select) R.color.project_tag_new_color else R.color.edit_user_input_txt_color))
        sortTextView.setBackgroundResource(if (select) R.drawable.bg_conference_tab_item_selected else R.drawable.bg_conference_tab_item)
    }



    override fun getItemDecorationSpacing(): Float {
        return 0f
    }

    /**
     * Only clears the item list and shows no tip view.
     */
    override fun refreshNoDataShowTip() {
        mListDatas.clear()
    }

    override fun getAdapter(): MultiItemTypeAdapter<MineProject> {
        val adapter = MineProjectListAdapter(context!!, mListDatas)
        adapter.setOnItemClickListener(this)
        // Category tags are shown only when the list was opened without a category.
        adapter.showTag = cate == null;
        return adapter;
    }

    /**
     * Tourists are stopped first. Navigation happens only when handleCompleteInfoControl returns
     * true.
     */
    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
        if (mPresenter.handleTouristControl()){
            return
        }

        if (mPresenter.handleCompleteInfoControl()) {
            // Converts the adapter position to a list index by subtracting the header count. With
            // the filter header present, position 1 maps to mListDatas[0].
            val i = position - mHeaderAndFooterWrapper.headersCount
            // When isFavorited is set, the detail screen opens by project id with the flag true.
            // Otherwise the MineProject's projects object is passed directly.
            if(isFavorited){
                ProjectDetailActivity.startById(mActivity, mListDatas.get(i).projects.id,true)
            }
            else{
                ProjectDetailActivity.start(mActivity, mListDatas.get(i).projects)
            }
        }
    }

    /**
     * Returns true so long presses are consumed and do nothing.
     */
    override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
        return true
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_project_list
    }

    /**
     * Returning true makes the list reload each time the fragment is entered.
     */
    override fun isNeedRefreshDataWhenComeIn(): Boolean {
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
