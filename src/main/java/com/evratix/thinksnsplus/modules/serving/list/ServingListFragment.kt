/*
 * Shows a list of serving items whose source depends on a list type taken from the fragment
 * arguments, plus an optional search keyword. initView builds the Dagger component, which injects
 * the presenter with this fragment as its view, and only then posts initData. During each request
 * the presenter reads getCurrenType and getCurrenKeyWords. Results fill mListDatas, the same list
 * the adapter renders. Item taps open the detail screen only after the presenter's
 * handleTouristControl and handleCompleteInfoControl checks allow it.
 */
package com.evratix.thinksnsplus.modules.serving.list

import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.View
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.serving.ServingBean
import com.evratix.thinksnsplus.modules.serving.detail.ServingDetailActivity
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

/**
 * @Describe 服务列表
 */
open class ServingListFragment : TSListFragment<ServingListContract.Presenter, ServingBean>(),
        ServingListContract.View, MultiItemTypeAdapter.OnItemClickListener {

    @Inject
    lateinit var mServingListPresenter: ServingListPresenter

    /**
     * 5 is the default type. The presenter loads it with getListAll(1, size), type 6 with the
     * keyword, and any other value through getList by type.
     */
    var listType = 5
    var keyWords: String? = null//当前列表关键词

    override fun onResume() {
        super.onResume()
        mPresenter?.setUserVisibleHint(userVisibleHint)
    }

    override fun onBackPressed() {
        mActivity.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Bundle.getInt returns 0 when the key is absent, so such arguments give type 0, which
            // the presenter sends down its getList branch.
            listType = arguments!!.getInt(bundleListTypeKey)
        }
    }

    override fun isRefreshEnable(): Boolean {
        // Pull-to-refresh is off for the default type 5 and on for every other type.
        return listType != 5
    }

    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
        // A true result from the tourist check ends the tap with no navigation.
        if (mPresenter.handleTouristControl()) {
            return
        }
        if (mPresenter.handleCompleteInfoControl()) {
            // The detail screen opens only when handleCompleteInfoControl returns true. The
            // position indexes mListDatas directly, because the adapter shares that list.
            ServingDetailActivity.start(mActivity, mListDatas[position] as ServingBean)
        }
    }

    override fun autoLoadInitData(): Boolean {
        return true
    }

    override fun refreshNoDataShowTip() {
        // 刷新成功但是无数据要清除数据
        mListDatas.clear()
    }

    override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
        // Returning true consumes the long press, so it does nothing.
        return true
    }

    override fun getCurrenKeyWords(): String? {
        return keyWords
    }

    override fun getCurrenType(): Int {
        return listType
    }

    override fun setUseSatusbar(): Boolean {
        return true
    }

    override fun getItemDecorationSpacing(): Float {
        return 1.0f
    }

    override fun isNeedRefreshDataWhenComeIn(): Boolean {
        return true
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        mRvList.setBackgroundResource(R.color.white)

        // 初始化presenter, on the main thread: the presenter reaches the view (mPresenter) as it is
        // built, before its repository is set
        Observable.create<Any> { subscribe ->
            DaggerServingListComponent.builder()
                    .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                    .servingListPresenterModule(ServingListPresenterModule(this@ServingListFragment))
                    .build()
                    .inject(this@ServingListFragment)
            // Completing only after inject returns means the subscriber's initData runs once the
            // presenter exists.
            subscribe.onCompleted()
        }.observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : rx.Subscriber<Any>() {
                    override fun onCompleted() {
                        try {
                            // post defers initData to a later main-thread pass. If the fragment's
                            // view is already gone, view!! throws, the catch swallows it, and no
                            // data is loaded.
                            view!!.post { initData() }
                        } catch (e: NullPointerException) {

                        }
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    override fun onNext(o: Any) {}
                })
    }

    override fun showToolbar(): Boolean {
        return false
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    override fun setUseStatusView(): Boolean {
        return false
    }

    override fun getAdapter(): MultiItemTypeAdapter<ServingBean> {
        // The adapter receives mListDatas itself, not a copy, so whatever the list base class puts
        // in it is what gets drawn.
        val servingListAdapter = ServingListAdapter(context!!, mListDatas)
        servingListAdapter.setOnItemClickListener(this)
        return servingListAdapter
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // On any visibility change, an empty list triggers a refresh once the presenter is set.
        // While injection is still pending, this step is skipped.
        if (mPresenter != null && mListDatas.isEmpty()) {
            onRefresh(mRefreshlayout)
        }
        mPresenter?.setUserVisibleHint(isVisibleToUser)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val bundleListTypeKey = "bundle_list_typ"

        /**
         * With no argument, the fragment shows the default type 5, which has refresh disabled.
         */
        fun newInstance(listType: Int = 5): ServingListFragment {
            val fragment = ServingListFragment()
            val bundle = Bundle()
            bundle.putInt(bundleListTypeKey, listType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
