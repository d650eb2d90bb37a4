/*
 * Shows a list of conference activities whose layout and data source both depend on a type string.
 * onCreate reads the newInstance arguments. initView then builds the Dagger component, which
 * creates ConferenceListPresenter around this fragment, and posts initData after injection. The
 * presenter reads type, order, keywords and owner id through the getters here and hands pages back
 * through the base list callbacks into mListDatas. The adapter chosen in getAdapter renders that
 * list. Item clicks pass the presenter's tourist and profile checks before opening the detail
 * screen.
 */
package com.evratix.thinksnsplus.modules.conference.list

import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.View
import com.evratix.baseproject.base.TSListFragment
import com.evratix.common.utils.UIUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.conference.ConferenceActivityBean
import com.evratix.thinksnsplus.modules.conference.detail.ConferenceDetailActivity
import com.evratix.thinksnsplus.modules.conference.list.adapter.ConferenceBigImageListAdapter
import com.evratix.thinksnsplus.modules.conference.list.adapter.ConferenceBigImageWithStatusListAdapter
import com.evratix.thinksnsplus.modules.conference.list.adapter.ConferenceSmallImageListAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import javax.inject.Inject
import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers

open class ConferenceListFragment : TSListFragment<ConferenceListContract.Presenter, ConferenceActivityBean>()
        , ConferenceListContract.View, MultiItemTypeAdapter.OnItemClickListener {

    /**
     * Drives both the adapter and the request branch: "search" gets a big-image adapter and a
     * keyword query, while "mine" falls to the small-image adapter and its own request.
     */
    var type: String = "activity"
    var order: String? = null
    var refreshEnable = true
    var useStatusbar = true
    /**
     * Returned by getUserId and sent as the user id of the presenter's "others" request.
     */
    var ownerId:Long ? = null

    @Inject
    lateinit var mConferenceListPresenter: ConferenceListPresenter


    override fun initView(rootView: View) {
        super.initView(rootView)
        mRvList.setBackgroundResource(R.color.white)

        // Injection runs here, on the main thread: the presenter reaches the view (mPresenter) as it
        // is built, before its repositories are set, so the base's initData must not run in between.
        // initData is posted again once it completes.
        Observable.create<Any> { subscriber ->
            DaggerConferenceListComponent
                    .builder()
                    .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                    .conferenceListPresenterModule(ConferenceListPresenterModule(this@ConferenceListFragment))
                    .build()
                    .inject(this@ConferenceListFragment)
            subscriber.onCompleted()
        }.observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<Any>() {
                    override fun onCompleted() {
                        try {
                            // view is null once the fragment's view is destroyed; the
                            // NullPointerException from !! is caught, so a fragment torn down
                            // before injection completes just skips its first load.
                            view!!.post { initData() }
                        } catch (e: NullPointerException) {

                        }

                    }

                    // onCompleted does not follow an error, so initData is never posted and the
                    // list stays empty.
                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    override fun onNext(o: Any) {

                    }
                })
    }

    override fun isRefreshEnable(): Boolean {
        return refreshEnable
    }

    override fun onBackPressed() {
        mActivity.finish()
    }

    /**
     * Bundle.getLong returns 0 for a missing key, so a fragment created without userId ends with
     * ownerId 0, not null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            type = args.getString(BUNDLE_TYPE)
            order = args.getString(BUNDLE_ORDER)
            refreshEnable = args.getBoolean(BUNDLE_REFRESH)
            useStatusbar = args.getBoolean(BUNDLE_USE_STATUSBAR)
            ownerId = args.getLong(BUNDLE_USES_ID)
        }
    }

    /**
     * The detail screen opens only when handleTouristControl is false, the tap is not a fast
     * repeat, and handleCompleteInfoControl is true.
     */
    override fun onItemClick(view: android.view.View?, holder: RecyclerView.ViewHolder?, position: Int) {

        if (mPresenter.handleTouristControl()) {
            return
        }
        // 防止快速点击由于特殊原因出现 position 不正确的情况
        if (UIUtils.isFastClick()) {
            return
        }
        // 进入活动详情页
        if (mPresenter.handleCompleteInfoControl()) {
            // Copies favoriteable_id into id on the list item itself, so the row keeps that id
            // after the detail screen opens.
            if (type.equals("favorited")){
                mListDatas[position].id = mListDatas[position].favoriteable_id
                ConferenceDetailActivity.start(mActivity,mListDatas[position])
            }else
            ConferenceDetailActivity.start(mActivity,mListDatas[position])
        }

    }

    override fun getCurrenKeyWords(): String? {
        return keyWords
    }

    override fun getUserId(): Long? {
        return ownerId
    }

    override fun getCurrenType(): String {
        return type
    }



    override fun getCurrentOrder(): String? {
        return order
    }

    /**
     * mPresenter stays null until injection in initView has run, so the hint is forwarded only
     * after that.
     */
    override fun onResume() {
        super.onResume()
        if (null != mPresenter) {
            mPresenter.setUserVisibleHint(userVisibleHint)
        }

    }


    /**
     * Clears the rows instead of showing a tip; an empty list makes the next setUserVisibleHint
     * call refresh again.
     */
    override fun refreshNoDataShowTip() {
        mListDatas.clear()
    }

    override fun setUseSatusbar(): Boolean {
        return useStatusbar
    }

    /**
     * This can run before the presenter exists, hence the null checks. After that, any visibility
     * change with no rows triggers a refresh.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (null != mPresenter && mListDatas.isEmpty()) {
            onRefresh(mRefreshlayout)
        }
        if (null != mPresenter) {
            mPresenter.setUserVisibleHint(isVisibleToUser)
        }
    }

    /**
     * Every adapter shares mListDatas, so rows the base class adds appear without a new adapter;
     * context!! needs the fragment attached.
     */
    override fun getAdapter(): MultiItemTypeAdapter<ConferenceActivityBean> {
        var adapter: MultiItemTypeAdapter<ConferenceActivityBean>

        when (type) {
            "activity" -> adapter = ConferenceBigImageWithStatusListAdapter(context!!, mListDatas)
            "others" -> adapter = ConferenceBigImageListAdapter(context!!, mListDatas)
            "search" -> adapter = ConferenceBigImageListAdapter(context!!, mListDatas)
            "recommend" -> adapter = ConferenceBigImageListAdapter(context!!, mListDatas)
            else -> adapter = ConferenceSmallImageListAdapter(context!!, mListDatas)
        }

        adapter.setOnItemClickListener(this)
        return adapter
    }

    override fun autoLoadInitData(): Boolean {
        return true
    }

    override fun getItemDecorationSpacing(): Float {
        return 0f
    }

    override fun isNeedRefreshDataWhenComeIn(): Boolean {
        return true
    }

    override fun setUseStatusView(): Boolean {
        return false
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    override fun showToolbar(): Boolean {
        return false
    }

    override fun onItemLongClick(view: android.view.View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
        return true
    }


    /**
     * Not filled from arguments; the presenter sends it as keywords on "search" and default-branch
     * requests.
     */
    var keyWords :String ? = null

    companion object {
        const val ORDER_NEW = "new"
        const val ORDER_HOT = "hot"
        const val BUNDLE_TYPE = "bundle_list_typ"
        const val BUNDLE_ORDER = "bundle_list_order"
        const val BUNDLE_REFRESH = "bundle_refersh"
        const val BUNDLE_USE_STATUSBAR = "bundle_use_statusbar"
        const val BUNDLE_USES_ID = "bundle_uses_id"



        /**
         * userId is stored only when non-null, and useStatusbar defaults to false here although
         * the field starts true.
         */
        @JvmOverloads
        fun newInstance(type: String = "activity",orders:String? = null, refreshEnables: Boolean = true , useStatusbar:Boolean = false,userId:Long? = null): ConferenceListFragment {
            val conferenceListFragment = ConferenceListFragment()
            val args = Bundle()
            args.putString(BUNDLE_TYPE, type)
            args.putString(BUNDLE_ORDER, orders)
            args.putBoolean(BUNDLE_REFRESH, refreshEnables)
            args.putBoolean(BUNDLE_USE_STATUSBAR,useStatusbar)
            if (userId!=null)
            args.putLong(BUNDLE_USES_ID,userId)
            conferenceListFragment.arguments = args
            return conferenceListFragment
        }
    }
}
