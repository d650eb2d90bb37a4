/*
 * Shows a refreshable list of cooperation items that can be filtered by a list type (resource or
 * funds), a search keyword and a category chosen in a horizontal header. onCreate reads the type
 * argument and has the presenter injected. initView then builds the header and asks the presenter
 * for categories, which come back through getIndustriesSuccess. Tapping a category stores it in
 * chooseIndustry and reloads from the first page. The presenter reads the filters back through
 * getCurrentType, getKeyWords, getResType and getFundType each time it builds a request, and
 * tapping a row opens the detail screen.
 */
package com.evratix.thinksnsplus.modules.cooperation_agency.list

import android.graphics.Rect
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.conference.ConferenceIndustryBean
import com.evratix.thinksnsplus.data.beans.cooperation_agency.CooperationBean
import com.evratix.thinksnsplus.modules.cooperation_agency.detail.CooperationDetailActivity
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import rx.Emitter
import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1

open class CooperationListFragment : TSListFragment<CoopertaionListContract.Presenter, CooperationBean>(), CoopertaionListContract.View, MultiItemTypeAdapter.OnItemClickListener {
    companion object {
        const val TYPE_RESOURCE = "resource"
        const val TYPE_FUNDS = "funds"
        const val BUNDLE_KEY_TYPE = "bundle_cooperation_list_typ"
        /**
         * A null type stores no key, so currentType stays null: no header is built,
         * getCategoryType returns an empty string and no resource or funds filter is sent.
         */
        fun newInstance(type: String? = null): CooperationListFragment {
            val fragment = CooperationListFragment()
            val bundle = Bundle()
            if (type != null) {
                bundle.putString(BUNDLE_KEY_TYPE, type)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun setupComponent() {
        DaggerCooperationListComponent.builder().appComponent(AppApplication.AppComponentHolder.getAppComponent()).cooperationPresenterModule(CooperationPresenterModule(this)).build().inject(this)
    }

    // Injects directly when data is loaded automatically, otherwise injects and then posts the load
    private fun setupInitialLoad() {
        // Either way the presenter is injected before initData runs. Injection stays on the main
        // thread: the presenter reaches the view (mPresenter) as it is built, before its repository
        // is set. If injection throws, the error is only printed and initData never runs.
        if (autoLoadInitData()) {
            setupComponent()
        } else {
            Observable.create(Action1<Emitter<Any>> { emitter ->
                setupComponent()
                emitter.onCompleted()
            }, Emitter.BackpressureMode.LATEST)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Subscriber<Any>() {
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

    /**
     * Filled when setupComponent runs the Dagger graph; the rest of the fragment calls the
     * presenter through mPresenter.
     */
    @Inject
    lateinit var cooperationListPresenter: CooperationListPresenter
    private var industryAdapter: CommonAdapter<ConferenceIndustryBean>? = null
    private var industries = ArrayList<ConferenceIndustryBean>()

    /**
     * The category picked in the header. Null, or the entry with id -1, means no category filter
     * (see getResType and getFundType).
     */
    private var chooseIndustry: ConferenceIndustryBean? = null

    /**
     * Set from outside through setSearchKeyWords and read by the presenter through getKeyWords
     * each time it sends a request.
     */
    private var keyWords: String? = null
    private var currentType: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The type is read before setupInitialLoad, so initView and every later request see it.
        arguments?.let {
            currentType = it.getString(BUNDLE_KEY_TYPE)
        }
        setupInitialLoad()
    }


    override fun initView(rootView: View) {
        super.initView(rootView)
        mRvList.setBackgroundResource(R.color.white)
        // The header and the category request exist only when a type was given.
        // getIndustriesSuccess later uses headerView, which is set only on this path.
        currentType?.let {
            setupHeaderView()
            mPresenter.getCategories()
        }
    }

    override fun getItemDecorationSpacing(): Float {
        return 0F
    }

    /**
     * Returning true makes the base list refresh each time the page is entered.
     */
    override fun isNeedRefreshDataWhenComeIn(): Boolean {
        return true
    }

    // 添加热门分类
    lateinit var headerView: View
    private fun setupHeaderView() {
        headerView = LayoutInflater.from(context).inflate(R.layout.header_cooperation_list, null)
        mHeaderAndFooterWrapper.addHeaderView(headerView)
        val layoutManage = LinearLayoutManager(context)
        layoutManage.orientation = LinearLayoutManager.HORIZONTAL
        headerView.findViewById<RecyclerView>(R.id.rv_cooperation_classify).layoutManager = layoutManage
        // Adds spacing_small on all four sides of every category chip.
        headerView.findViewById<RecyclerView>(R.id.rv_cooperation_classify).addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View?, parent: RecyclerView, state: RecyclerView.State?) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.left = resources.getDimensionPixelOffset(R.dimen.spacing_small)
                outRect.right = resources.getDimensionPixelOffset(R.dimen.spacing_small)
                outRect.top = resources.getDimensionPixelOffset(R.dimen.spacing_small)
                outRect.bottom = resources.getDimensionPixelOffset(R.dimen.spacing_small)
            }
        })
        industryAdapter = object : CommonAdapter<ConferenceIndustryBean>(context, R.layout.item_choose_original_type, industries) {
            override fun convert(holder: ViewHolder, data: ConferenceIndustryBean, position: Int) {
                // A tap, throttled to one per second, stores the tapped category and redraws the
                // chips so the highlight moves. It then reloads from the first page (isLoadMore
                // false) with the new filter.
                RxView.clicks(holder.convertView)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe {
                            chooseIndustry = data
                            notifyDataSetChanged()
                            mPresenter.requestNetData(mMaxId, false)
                        }
                val tvTitle = holder.getTextView(com.jingfu1.jingfuxinghuo.R.id.tv_title)
                tvTitle.text = data.name
                tvTitle.textSize = 13F
                tvTitle.maxLines = 1
                tvTitle.ellipsize = TextUtils.TruncateAt.END
                val industry = chooseIndustry
                // The chosen category is matched by name, not by id, so every chip whose name
                // equals the chosen name is highlighted.
                if (industry != null && industry.name == data.name) {
                    tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                    tvTitle.setBackgroundResource(R.drawable.bg_industry_choosed)
                } else {
                    tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.important_for_content))
                    tvTitle.setBackgroundResource(R.drawable.bg_industry_unchoosed)
                }
            }
        }
        headerView.findViewById<RecyclerView>(R.id.rv_cooperation_classify).adapter = industryAdapter

    }

    /**
     * Rebuilds the chips from the server strings, using each string's index as its id, so [a, b]
     * gives ids 0 and 1. It then inserts an extra entry with id -1 at position 0, which is the
     * no-filter choice.
     */
    override fun getIndustriesSuccess(data: List<String>?) {
        industries.clear()
        data!!.size.let {
            for (index in 0 until it) {
                var itm = ConferenceIndustryBean(index, data[index], 0)
                industries.add(itm)
            }
        }
        industries.add(0, ConferenceIndustryBean(-1, "全部", 0))
        industryAdapter?.notifyDataSetChanged()
        // The category row becomes visible only after the categories have arrived.
        headerView.findViewById<RecyclerView>(R.id.rv_cooperation_classify).visibility = View.VISIBLE
    }

    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
        // Adapter positions count the header rows too. With one header, position 3 maps to
        // mListDatas[2].
        val dataPosition = position - mHeaderAndFooterWrapper.headersCount
        CooperationDetailActivity.start(mActivity, mListDatas[dataPosition])
    }

    override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
        // Returning true consumes the long press without doing anything.
        return true
    }

    override fun getAdapter(): MultiItemTypeAdapter<CooperationBean> {
        // The adapter is given mListDatas itself. This fragment is its click listener, so
        // onItemClick opens the detail page.
        val result = CooperationListAdapter(context!!, mListDatas)
        result.setOnItemClickListener(this)
        return result
    }

    override fun showToolbar(): Boolean {
        return false
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }


    override fun getKeyWords(): String? {
        return keyWords
    }

    /**
     * Maps the list type to the category key passed to getIndustryList. "resource" gives
     * resource_type, "funds" gives zj_properties, and anything else, null included, gives an empty
     * string.
     */
    override fun getCategoryType(): String? {
        if (currentType.equals("resource")) {
            return "resource_type"
        }
        if (currentType.equals("funds")) {
            return "zj_properties"
        }
        return ""
    }

    /**
     * Sends the chosen category name as the resource filter only on the resource list. With no
     * choice, or the id -1 entry chosen, it returns null so no resource filter is applied.
     */
    override fun getResType(): String? {
        if (currentType.equals("resource")) {
            return if (chooseIndustry == null || chooseIndustry?.id == -1) null else chooseIndustry?.name
        }
        return null
    }

    /**
     * Works like getResType, but only on the funds list.
     */
    override fun getFundType(): String? {
        if (currentType.equals("funds")) {
            return if (chooseIndustry == null || chooseIndustry?.id == -1) null else chooseIndustry?.name
        }
        return null
    }

    override fun getChooseIndustry(): ConferenceIndustryBean? {
        return chooseIndustry
    }

    override fun getCurrentType(): String? {
        return currentType
    }

    override fun setUseStatusView(): Boolean {
        return false
    }

    override fun setUseSatusbar(): Boolean {
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Empties the backing list.
     */
    override fun refreshNoDataShowTip() {
        mListDatas.clear()
    }

    /**
     * These public accessors let a host screen read and set the search text and type. Setting the
     * type after initView neither builds the header nor loads categories, and neither value is
     * used until the next request.
     */
    public fun getSearchKeyWords(): String? {
        return keyWords
    }

    public fun getCurrentTypeValue(): String? {
        return currentType
    }

    public fun setSearchKeyWords(keyWord: String?) {
        this.keyWords = keyWord
    }

    public fun setCurrentType(type: String?) {
        this.currentType = type
    }

    /**
     * Back closes the hosting activity.
     */
    override fun onBackPressed() {
        mActivity.finish()
    }

}
