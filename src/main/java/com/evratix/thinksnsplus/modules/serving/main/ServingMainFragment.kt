/*
 * Shows the services home page: a fixed four-entry type grid above a nested list fragment, with
 * search and filter buttons. Dagger injects the presenter in onCreate. initView then offsets the
 * toolbar, adds the list and binds clicks, and initData asks the presenter to load service data,
 * which comes back through updateCateSus to build the grid. Each click first passes the
 * presenter's tourist check and then its complete-info check before another screen opens. The
 * loaded list is kept only inside the grid's click handlers, where it is matched to entries by
 * position.
 */
package com.evratix.thinksnsplus.modules.serving.main

import android.graphics.Rect
import android.os.Bundle
import android.support.design.widget.CollapsingToolbarLayout
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.TextView
import com.jakewharton.rxbinding.view.RxView
import com.zhiqi.liuhaitools.LiuhaiScreenTools
import com.evratix.baseproject.base.TSFragment
import com.evratix.common.utils.ActivityUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.commonconfig.widget.NoPullRecycleView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.project.ProjectHomeTypesBean
import com.evratix.thinksnsplus.data.beans.serving.ServingMain
import com.evratix.thinksnsplus.modules.search.container.SearchContainerActivity
import com.evratix.thinksnsplus.modules.serving.container.ServingContainerActivity
import com.evratix.thinksnsplus.modules.serving.list.ServingListFragment
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import rx.functions.Action1

class ServingMainFragment : TSFragment<ServingMainContact.Presenter>(), ServingMainContact.View {
    @Inject
    lateinit var mServingMainPresenter: ServingMainPresenter

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_main_serving
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builds the fragment-scoped component from the app-wide one plus a module that passes
        // this fragment to the presenter as its view, then fills the @Inject fields.
        DaggerServingMainComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .servingMainModule(ServingMainModule(this))
                .build()
                .inject(this)
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)
        view?.setBackgroundResource(R.color.white)
        adjustToolbarMargin()
        addServingListFragment()
        bindClickListeners()
    }

    override fun initData() {
        super.initData()
        // The result arrives later through updateCateSus, with null after a failure response or
        // exception.
        mPresenter.getServicesMain()
    }

    private fun bindClickListeners() {
        // throttleFirst lets the first tap in each one-second window through and drops the rest,
        // so a quick double tap opens only one screen.
        RxView.clicks(requireView().findViewById<TextView>(R.id.tv_search))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object : Action1<Void> {
                    override fun call(aVoid: Void?) {
                        // A true result from the tourist check ends the handling; the search
                        // screen opens only when the complete-info check then returns true.
                        if (mPresenter.handleTouristControl()) {
                            return
                        }
                        if (mPresenter.handleCompleteInfoControl()) {
                            SearchContainerActivity.startSearchContainerActivity(mActivity, 0)
                        }
                    }
                })
        // The filter button runs the same two checks and opens the same search screen with the
        // same argument 0.
        RxView.clicks(requireView().findViewById<TextView>(R.id.tv_filter))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object : Action1<Void> {
                    override fun call(aVoid: Void?) {
                        if (mPresenter.handleTouristControl()) {
                            return
                        }
                        if (mPresenter.handleCompleteInfoControl()) {
                            SearchContainerActivity.startSearchContainerActivity(mActivity, 0)
                        }
                    }
                })
    }

    private fun addServingListFragment() {
        // Added once through this page's child fragment manager; a restored list is kept as it is.
        if (childFragmentManager.findFragmentById(R.id.fl_main_fragment_container_serving) != null) {
            return
        }
        val listFragment = ServingListFragment.newInstance()
        ActivityUtils.addFragmentToActivity(childFragmentManager, listFragment, R.id.fl_main_fragment_container_serving)
    }

    override fun setUseSatusbar(): Boolean {
        return true
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    override fun setUseStatusView(): Boolean {
        return false
    }

    override fun showToolbar(): Boolean {
        return false
    }

    private fun adjustToolbarMargin() {
        val liuhaiTool = LiuhaiScreenTools.getInstance()
        // The top offset is the notch height plus the status bar height, so the toolbar sits below
        // both.
        val liuHaiHeight = liuhaiTool.getLiuhaiHeight(mActivity.window) + DeviceUtils.getStatuBarHeight(context)
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        // The cast needs the toolbar's parent to be a CollapsingToolbarLayout; under any other
        // parent it throws ClassCastException.
        val layoutParams = toolbar.layoutParams as CollapsingToolbarLayout.LayoutParams
        layoutParams.setMargins(0, liuHaiHeight, 0, 0)
    }

    override fun updateCateSus(data: List<ServingMain>?) {
        setupTypeGrid(data)
    }

    private fun setupTypeGrid(servingToList: List<ServingMain>?) {
        // The four entries are fixed, with ids 1 to 4, whatever the server returns, so null data
        // still yields the full grid.
        val typesBeanList = ArrayList<ProjectHomeTypesBean>()
        val mediaName = getString(R.string.serving_media)
        val media = ProjectHomeTypesBean(1, mediaName, R.mipmap.services_1)
        val zhuanxiangName = getString(R.string.serving_zhuanxiang)
        val zhuanxiang = ProjectHomeTypesBean(2, zhuanxiangName, R.mipmap.services_2)
        val zibenName = getString(R.string.serving_ziben)
        val ziben = ProjectHomeTypesBean(3, zibenName, R.mipmap.services_3)
        val zhikuName = getString(R.string.serving_zhiku)
        val zhiku = ProjectHomeTypesBean(4, zhikuName, R.mipmap.services_4)
        typesBeanList.add(media)
        typesBeanList.add(zhuanxiang)
        typesBeanList.add(ziben)
        typesBeanList.add(zhiku)

        val GRID_COUNT = 4
        val layoutManager = GridLayoutManager(context, GRID_COUNT)
        val adapter = object : CommonAdapter<ProjectHomeTypesBean>(context, R.layout.item_main_project_types, typesBeanList) {
            override fun convert(holder: ViewHolder, data: ProjectHomeTypesBean, position: Int) {
                holder.setText(R.id.tv_item_name, data.name)
                holder.setImageResource(R.id.iv_item_icon, data.iconRes)
                val id = data.id
                RxView.clicks(holder.convertView)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(object : Action1<Void> {
                            override fun call(aVoid: Void?) {
                                if (mPresenter.handleTouristControl()) {
                                    return
                                }
                                if (mPresenter.handleCompleteInfoControl()) {
                                    // The entry at grid position n is paired with element n of the
                                    // loaded list; getOrNull gives null when the list is null or
                                    // shorter, and the container is then started with the id and a
                                    // null item.
                                    val servingMain = servingToList?.getOrNull(position)
                                    ServingContainerActivity.start(mActivity, data.id, servingMain)
                                }
                            }
                        })
            }
        }
        //适配&边距
        val allWidth = DeviceUtils.getScreenWidth(context!!) - resources.getDimensionPixelOffset(R.dimen.main_home_types_with) * GRID_COUNT -
                resources.getDimensionPixelOffset(R.dimen.main_types_marign_left_rgiht).times(2)
        // The width left after four item widths and both side margins is split over the three gaps
        // between columns; for example, screen 1080, item 150 and side margin 30 give 1080 - 600 -
        // 60 = 420 and itemMargin 140, and integer division drops any remainder.
        val itemMargin = allWidth / (GRID_COUNT - 1)

        val divider = object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, child: View?, parent: RecyclerView, state: RecyclerView.State?) {
                super.getItemOffsets(outRect, child, parent, state)
                val childPosition = parent.getChildLayoutPosition(child)
                // With GRID_COUNT 4 the modulus is 3, so positions 0 and 3 get no right offset and
                // positions 1 and 2 get itemMargin; every item gets the same top and bottom
                // offset.
                if (childPosition % (GRID_COUNT - 1) == 0) {
                    outRect.left = 0
                    outRect.right = 0
                } else {
                    outRect.left = 0
                    outRect.right = itemMargin
                }
                outRect.top = resources.getDimensionPixelOffset(R.dimen.spacing_mid_small_8dp)
                outRect.bottom = resources.getDimensionPixelOffset(R.dimen.spacing_mid_small_8dp)
            }
        }
        val recyclerView = requireView().findViewById<NoPullRecycleView>(R.id.rv_types)
        recyclerView.addItemDecoration(divider)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
    }
}
