/*
 * Shows a list of ServingBean items whose query depends on a type taken from the fragment
 * arguments and on optional keywords, both read back by the presenter. The order is: onCreate
 * reads the type, initView runs Dagger injection inside an Rx Observable, and the observable's
 * completion posts initData onto the view. Until injection finishes the presenter may be absent,
 * so the visibility and resume hooks check for it first. Rows are drawn by CompanyListAdapter, and
 * item taps are not handled.
 */
package com.evratix.thinksnsplus.modules.company

import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.View
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.serving.ServingBean
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import javax.inject.Inject
import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1

open class ComapnyListFragment : TSListFragment<CompanyListContract.Presenter, ServingBean>(), CompanyListContract.View, MultiItemTypeAdapter.OnItemClickListener {

    /**
     * Set by the Dagger component built in initView; it must not be read before that injection
     * completes.
     */
    @Inject
    lateinit var mCompanyListPresenter: CompanyListPresenter
    /**
     * Starts at DEFAULT_LIST_TYPE and is replaced in onCreate when arguments exist; the presenter
     * uses it to pick its query.
     */
    var type: Int = DEFAULT_LIST_TYPE
    /**
     * Stays null unless set from outside; the presenter passes it as the keyword only for type 1.
     */
    var keyWords: String? = null

    override fun getCurrenKeyWords(): String? {
        return keyWords
    }

    override fun getCurrenType(): Int {
        return type
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        mRvList.setBackgroundResource(R.color.white)

        // 使用RxJava 异步分批初始化,防阻塞
        Observable.create<Any>(object :Action1<rx.Emitter<Any>> {override fun call(emitter: rx.Emitter<Any>) {
            // Injection runs here, on the main thread: the presenter reaches the view (mPresenter) as it
            // is built, before its repository is set. initData runs only after it completes.
            DaggerCompanyListComponent.builder()
                    .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                    .companyListPresenterModule(CompanyListPresenterModule(this@ComapnyListFragment))
                    .build()
                    .inject(this@ComapnyListFragment)
            // Completing with no items sends control straight to the subscriber's onCompleted.
            emitter.onCompleted()
        } }, rx.Emitter.BackpressureMode.LATEST)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<Any>() {
                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    override fun onCompleted() {

                        try {
                            // If the view is already gone, view!! throws, the exception is
                            // swallowed, and initData never runs for this fragment.
                            view!!.post({ this@ComapnyListFragment.initData() })
                        } catch (e: NullPointerException) {
                        }

                    }

                    override fun onNext(o: Any) {

                    }
                })
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Refreshes only once a presenter exists and the list is still empty, so a page that
        // already has rows is not reloaded on each visibility change.
        if (mPresenter != null && mListDatas.isEmpty()) {
            onRefresh(mRefreshlayout)
        }
        mPresenter?.setUserVisibleHint(isVisibleToUser)
    }

    override fun onBackPressed() {
        mActivity.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Bundle.getInt yields 0 when the key is absent, so arguments without this key give
            // type 0, which the presenter sends to its per-type query.
            type = arguments!!.getInt(BUNDLE_KEY_LIST_TYPE)
        }
    }

    override fun autoLoadInitData(): Boolean {
        return true
    }

    override fun refreshNoDataShowTip() {
        // Clearing the list here is the fragment's whole response when a refresh returns no data.
        mListDatas.clear()
    }

    override fun onResume() {
        super.onResume()
        if (mPresenter != null) {
            mPresenter!!.setUserVisibleHint(userVisibleHint)
        }
    }

    override fun showToolbar(): Boolean {
        return false
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    protected override fun isNeedRefreshDataWhenComeIn(): Boolean {
        return true
    }

    override fun getAdapter(): MultiItemTypeAdapter<ServingBean> {
        // context!! requires the fragment to be attached when the base class asks for the adapter.
        val adapter = CompanyListAdapter(context!!, mListDatas)
        adapter.setOnItemClickListener(this)
        return adapter
    }

    override fun getItemDecorationSpacing(): Float {
        return 0f
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onItemClick(view: View?, viewHolder: RecyclerView.ViewHolder?, position: Int) {
    }

    /**
     * Returning true marks the long press as consumed, although no action is taken.
     */
    override fun onItemLongClick(view: View?, viewHolder: RecyclerView.ViewHolder?, position: Int): Boolean {
        return true
    }

    override fun setUseSatusbar(): Boolean {
        return true
    }

    override fun setUseStatusView(): Boolean {
        return false
    }

    companion object {

        const val DEFAULT_LIST_TYPE = 1

        const val BUNDLE_KEY_LIST_TYPE = "bundle_list_typ"

        /**
         * The type goes into the arguments bundle, so onCreate can read it back after the fragment
         * is recreated.
         */
        fun createInstance(type: Int = DEFAULT_LIST_TYPE): ComapnyListFragment {
            val infoListFragment = ComapnyListFragment()
            val bundle = Bundle()
            bundle.putInt(BUNDLE_KEY_LIST_TYPE, type)
            infoListFragment.arguments = bundle
            return infoListFragment
        }
    }
}
