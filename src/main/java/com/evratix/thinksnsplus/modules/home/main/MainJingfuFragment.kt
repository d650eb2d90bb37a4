/*
 * Home page screen with a top advert banner, a row of five project-type entries, a
 * recommended-project list and buttons for posting, search and two info pages. onCreate injects
 * the Dagger fields. initView sets up the views and click handlers, and initData loads user info
 * and adverts. The advert load fills advertList on an IO thread, and setupBanner reads it on the
 * main thread only after that load completes. onDestroyView cancels the load. Each click handler
 * asks the presenter for tourist control first and for complete-info control second, and only then
 * opens another screen.
 */
package com.evratix.thinksnsplus.modules.home.main

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.support.design.widget.CollapsingToolbarLayout
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import com.jakewharton.rxbinding.view.RxView
import com.zhiqi.liuhaitools.LiuhaiScreenTools
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.config.ApiConfig
import com.evratix.common.utils.ActivityUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean
import com.evratix.thinksnsplus.data.beans.project.ProjectHomeTypesBean
import com.evratix.thinksnsplus.modules.contactus.ContactUsActivity
import com.evratix.thinksnsplus.modules.cooperation_agency.container.CooperationContainerActivity
import com.evratix.thinksnsplus.modules.project.container.ProjectContainerActivity
import com.evratix.thinksnsplus.modules.project.create.chooset_ype.ChooseProjectTypeActivity
import com.evratix.thinksnsplus.modules.project.recommend.RecommendHomeProjectFragment
import com.evratix.thinksnsplus.modules.search.container.SearchContainerActivity
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity
import com.evratix.thinksnsplus.utils.HomeTopBannerImageLoaderUtil
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_main_jingfu.*

import rx.Observable
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

class MainJingfuFragment : TSFragment<MainJingfuContact.Presenter>(), MainJingfuContact.View {

    /**
     * Filled by the Dagger component built in onCreate; that presenter gets this fragment as its
     * view through MainJingfuModule.
     */
    @Inject
    lateinit var mMainJingfuPresenter: MainJingfuPresenter

    /**
     * Rebuilt by each advert read to hold only cached adverts whose space_id is 4. It stays null
     * until the first read, and setupBanner does nothing while it is null.
     */
    var advertList:ArrayList<RealAdvertListBean>? = null
    /**
     * The running advert load, kept so onDestroyView can cancel it before the banner view is gone.
     */
    private var subscription: Subscription? = null

    /**
     * Fetches the adverts and saves them into their cache on the IO thread (the cache is kept as it
     * was when the fetch fails), then reads them there and builds the banner on the main thread
     * once reading finishes.
     */
    private fun loadAdverts() {
        val app = AppApplication.getContext().appComponent
        // A failed fetch becomes a single null item, so concatMap still runs the cache read and
        // the banner falls back to cached adverts.
        subscription = app.systemRepository().adverts.observeOn(Schedulers.io()).doOnNext { app.realAdvertListBeanGreenDao().saveMultiData(it) }
                .onErrorReturn { null }.concatMap { Observable.create(
                object : Observable.OnSubscribe<Any> {
                    override fun call(subscriber: Subscriber<in Any>) {
                        // A fresh list replaces the old one on each read, so a repeated read does
                        // not stack duplicate banner entries.
                        advertList = ArrayList<RealAdvertListBean>()
                        var advertDaoImpl = AppApplication.getContext().appComponent.realAdvertListBeanGreenDao()
                        var adverts = advertDaoImpl.getMultiDataFromCache()
                        for(advert in adverts) {
                            // Filters by space id. For example, cached adverts with space ids 1, 4
                            // and 4 give a list of two.
                            if(advert.space_id == 4L) {
                                advertList!!.add(advert)
                            }
                        }
                        // Nothing is emitted; completion alone tells the subscriber below that
                        // advertList is ready.
                        subscriber.onCompleted()
                    }
                }
        )
                .subscribeOn(Schedulers.io()) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<Any>() {
                    // Runs on the main thread once the fetch and every cache read have finished.
                    override fun onCompleted() {
                        setupBanner()
                    }

                    // Errors here are only logged, and the banner is left unset.
                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    // The read step emits no items, so there is nothing to handle here.
                    override fun onNext(t: Any) {
                    }
                })
    }

    private fun addRecommendFragment() {
        // Added once through this page's child fragment manager into fl_main_fragment_container;
        // a restored list is kept as it is.
        if (childFragmentManager.findFragmentById(R.id.fl_main_fragment_container) != null) {
            return
        }
        var fragment = RecommendHomeProjectFragment.newInstance()
        ActivityUtils.addFragmentToActivity(childFragmentManager, fragment, R.id.fl_main_fragment_container)
    }

    /**
     * Builds one grid row of five fixed entries and spreads the leftover screen width as gaps
     * between them.
     */
    private fun setupProjectTypes() {
        val types = ArrayList<ProjectHomeTypesBean>()
        // The first argument is the id used on click: 5 opens the cooperation screen, and any
        // other id opens the project container with that id. List order sets the on-screen order,
        // not the id.
        types.add(ProjectHomeTypesBean(2, getString(R.string.erji_zhenquan), R.mipmap.type_1))
        types.add(ProjectHomeTypesBean(1, getString(R.string.yiji_guquan), R.mipmap.type_2))
        types.add(ProjectHomeTypesBean(3, getString(R.string.zijin_duijie), R.mipmap.type_3))
        types.add(ProjectHomeTypesBean(4, getString(R.string.ziyuan_duijie), R.mipmap.type_4))
        types.add(ProjectHomeTypesBean(5, getString(R.string.hezuo_jigou), R.mipmap.type_5))


        // The span count equals the entry count, so all entries share a single row.
        val layoutManager = GridLayoutManager(context, types.size)
        val adapter = object : CommonAdapter<ProjectHomeTypesBean>(context, R.layout.item_main_project_types, types) {
            override fun convert(holder: ViewHolder, data: ProjectHomeTypesBean, position: Int) {
                holder.setText(R.id.tv_item_name, data.name)
                holder.setImageResource(R.id.iv_item_icon, data.iconRes)
                // throttleFirst drops repeat taps that come within one second of the first.
                RxView.clicks(holder.getConvertView()).throttleFirst(1L, TimeUnit.SECONDS).subscribe(object : Action1<Void> {
                    override fun call(v: Void?) {
                        // Stops when the presenter reports tourist control; otherwise it navigates
                        // only if complete-info control returns true.
                        if (mPresenter.handleTouristControl()) {
                            return
                        }
                        if (mPresenter.handleCompleteInfoControl()) {
                            when (data.id) {
                                5 -> CooperationContainerActivity.start(mActivity)
                                else -> ProjectContainerActivity.launch(mActivity, data.id)
                            }
                        }

                    }
                })
            }
        }
        // Width left after the item widths and both side margins. With screen 1080, item width 150
        // and margin 30: 1080 - 750 - 60 = 270, which divided by 4 gives c = 67.
        val sd = DeviceUtils.getScreenWidth(context!!) - resources.getDimensionPixelOffset(R.dimen.main_home_types_with) * types.size -
                resources.getDimensionPixelOffset(R.dimen.main_types_marign_left_rgiht) * 2

        // free width shared out between the columns
        val c = sd / (types.size - 1)
        rv_types.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View?, parent: RecyclerView, state: RecyclerView.State?) {
                super.getItemOffsets(outRect, view, parent, state)
                var position = parent.getChildLayoutPosition(view)
                // With five entries num is 4. The list needs at least two entries, or this modulo
                // and the gap division above divide by zero.
                val num = types.size - 1
                // Positions 1, 2 and 3 get c on their right; positions 0 and 4 get no horizontal
                // offset.
                if (position % num != 0) {
                    outRect.left = 0
                    outRect.right = c
                } else {
                    outRect.left = 0
                    outRect.right = 0
                }
                // Every item gets the same 8dp resource spacing above and below.
                outRect.top = resources.getDimensionPixelOffset(R.dimen.spacing_mid_small_8dp)
                outRect.bottom = resources.getDimensionPixelOffset(R.dimen.spacing_mid_small_8dp)
            }
        })
        rv_types.layoutManager = layoutManager
        rv_types.adapter = adapter
    }

    /**
     * Moves the toolbar down by the notch height plus the status bar height, applied as its top
     * margin.
     */
    private fun adjustToolbarMargin() {
        val screenTool = LiuhaiScreenTools.getInstance()
        val top = screenTool.getLiuhaiHeight(mActivity.window) + DeviceUtils.getStatuBarHeight(context)
        // The cast throws unless the toolbar's parent is a CollapsingToolbarLayout.
        val tb = toolbar.layoutParams as CollapsingToolbarLayout.LayoutParams
        tb.setMargins(0, top, 0, 0)
    }

    /**
     * Does nothing when advertList is null or empty. Otherwise it fills three parallel lists, so
     * the banner index it maps to the matching link and title.
     */
    private fun setupBanner() {
        advertList?.run {
            if(!isEmpty()) {
                var titles = ArrayList<String>()
                var imgs = ArrayList<String>()
                var urls = ArrayList<String>()
                for(advert in advertList!!) {
                    titles.add(advert.title)
                    imgs.add(advert.advertFormat.image.image)
                    urls.add(advert.advertFormat.image.link)
                }
                if (imgs.isEmpty()) {
                    return
                }
                // Each slide shows for 5000 ms and scrolls in 800 ms.
                banner_home_top.setDelayTime(5000)
                banner_home_top.setScrollTime(800)
                banner_home_top.setImageLoader(HomeTopBannerImageLoaderUtil())
                banner_home_top.setImages(imgs)
                banner_home_top.setBannerStyle(1)
                banner_home_top.setOnBannerListener {
                    //滚动图片跳转
                    RealAdvertListBean.handleAdervtClick(mActivity, urls[it], titles[it])
                }
                // Start is posted to the banner's message queue and runs only while mActivity is
                // still non-null.
                banner_home_top.post {
                    if (mActivity != null) banner_home_top.start()
                }
            }
        }
    }

    /**
     * User info is fetched only for a logged-in user, but the advert load always starts.
     */
    override fun initData() {
        super.initData()
        if(mPresenter.isLogin()) {
            mPresenter.getUserInfo()
        }
        loadAdverts()
    }

    /**
     * The toolbar margin and type grid are set before the recommended list is added, and the click
     * handlers are attached last.
     */
    override fun initView(rootView: View?) {
        super.initView(rootView)
        view?.setBackgroundResource(R.color.white)
        adjustToolbarMargin()
        setupProjectTypes()
        addRecommendFragment()
        // Same pattern for each button: a one-second tap throttle, then the tourist and
        // complete-info checks before navigating.
        RxView.clicks(iv_home_send).throttleFirst(1L, TimeUnit.SECONDS).subscribe(object : Action1<Void> {
            override fun call(v: Void?) {
                if (mPresenter.handleTouristControl()) {
                    return
                }
                if (mPresenter.handleCompleteInfoControl()) {
                   ChooseProjectTypeActivity.start(mActivity)
                }
            }
        })
        RxView.clicks(tv_search).throttleFirst(1L, TimeUnit.SECONDS).subscribe(object : Action1<Void> {
            override fun call(v: Void?) {
                if (mPresenter.handleTouristControl()) {
                    return
                }
                if (mPresenter.handleCompleteInfoControl()) {
                    SearchContainerActivity.startSearchContainerActivity(mActivity, 0)
                }
            }
        })

        RxView.clicks(iv_advert1).throttleFirst(1L, TimeUnit.SECONDS).subscribe(object : Action1<Void> {
            override fun call(v: Void?) {
                if (mPresenter.handleTouristControl()) {
                    return
                }
                if (mPresenter.handleCompleteInfoControl()) {
                    // Plain concatenation, so APP_DOMAIN must end with a slash for the path to
                    // join correctly.
                    var URL = ApiConfig.APP_DOMAIN + "api/v2/aboutus"
                    CustomWEBActivity.startCustomWEBActivity(mActivity, URL, getString(R.string.jingfu_intro))
                }
            }
        })
        RxView.clicks(iv_advert2).throttleFirst(1L, TimeUnit.SECONDS).subscribe(object : Action1<Void> {
            override fun call(v: Void?) {
                if (mPresenter.handleTouristControl()) {
                    return
                }
                if (mPresenter.handleCompleteInfoControl()) {
                    val intent = Intent(
                            mActivity,
                            ContactUsActivity::class.java
                    )

                    startActivity(intent)
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DaggerMainJingfuComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .mainJingfuModule(MainJingfuModule(this))
                .build()
                .inject(this)
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_main_jingfu
    }

    /**
     * Cancels a pending advert load while the views still exist, so setupBanner is not reached
     * after the banner view is destroyed.
     */
    override fun onDestroyView() {
        subscription?.unsubscribe()
        subscription = null
        super.onDestroyView()
    }

    /**
     * This page hides the base toolbar, status view and divider and uses the layout's own toolbar,
     * which adjustToolbarMargin positions.
     */
    override fun showToolbar(): Boolean {
        return false
    }

    override fun setUseSatusbar(): Boolean {
        return true
    }

    override fun setUseStatusView(): Boolean {
        return false
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }
}
