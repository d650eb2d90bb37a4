/*
 * Builds the conference main page: a header with search, filter and create buttons, a four-column
 * grid of conference types, and the recommended conference list embedded as a child fragment.
 * Dagger injects the presenter in onCreate, which Android calls before the fragment's view exists;
 * initView then sets the header margin, fills the grid, adds the list and wires the clicks, in
 * that order. Every click goes through the same two presenter checks: a true result from
 * handleTouristControl stops it, and only a true result from handleCompleteInfoControl lets it
 * open the next screen.
 */
package com.evratix.thinksnsplus.modules.conference.main

import android.graphics.Rect
import android.os.Bundle
import android.support.design.widget.CollapsingToolbarLayout
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import com.jakewharton.rxbinding.view.RxView
import com.zhiqi.liuhaitools.LiuhaiScreenTools
import com.evratix.baseproject.base.TSFragment
import com.evratix.common.utils.ActivityUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.project.ProjectHomeTypesBean
import com.evratix.thinksnsplus.modules.conference.container.ConferenceContainerActivity
import com.evratix.thinksnsplus.modules.conference.create.choose_type.ChooseConferenceTypeActivity
import com.evratix.thinksnsplus.modules.conference.list.ConferenceListFragment
import com.evratix.thinksnsplus.modules.search.container.SearchContainerActivity
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import kotlinx.android.synthetic.main.fragment_main_conference.*
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import rx.functions.Action1

class ConferenceMainFragment : TSFragment<ConferenceMainContact.Presenter>(), ConferenceMainContact.View {
    /**
     * Field-injected by the component built in onCreate; the click handlers below call the
     * presenter through mPresenter instead.
     */
    @Inject
    lateinit var mConferenceMainPresenter: ConferenceMainPresenter
    /**
     * The layout carries its own toolbar, so the base fragment's toolbar and divider are turned
     * off, while status bar handling stays on.
     */
    override fun showToolbar(): Boolean {
        return false
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    override fun setUseStatusView(): Boolean {
        return false
    }

    override fun setUseSatusbar(): Boolean {
        return true
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_main_conference
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builds the component from the app component and a module holding this fragment as the
        // view, then injects this fragment's fields.
        DaggerConferenceMainComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .conferenceMainModule(ConferenceMainModule(this))
                .build().inject(this)
    }

    override fun initView(rootView: android.view.View?) {
        super.initView(rootView)
        getView()?.setBackgroundResource(R.color.white)
        adjustToolbarMargin()
        initTypesGrid()
        addConferenceList()
        bindClickListeners()
    }


    private fun bindClickListeners() {
        // throttleFirst passes only the first click in each one-second window, so a quick double
        // tap opens one screen; every click in this fragment uses the same throttling.
        RxView.clicks(tv_search)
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
        // The filter button runs the same checks and opens the same search screen, with the same 0
        // argument, as the search button.
        RxView.clicks(tv_filter)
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
        RxView.clicks(iv_conference_send)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object : Action1<Void> {
                    override fun call(aVoid: Void?) {
                        if (mPresenter.handleTouristControl()) {
                            return
                        }
                        if (mPresenter.handleCompleteInfoControl()) {
                            // context is null once the fragment is detached; run skips the launch
                            // in that case.
                            context?.run {
                                ChooseConferenceTypeActivity.start(this)
                            }
                        }
                    }
                })
    }

    private fun addConferenceList() {
        // Embeds the recommended conference list in this page's container through this
        // fragment's child fragment manager, once; a restored list is kept as it is.
        if (childFragmentManager.findFragmentById(R.id.fl_main_fragment_container_conference) != null) {
            return
        }
        val conferenceFragment = ConferenceListFragment.newInstance(
                "recommend")
        ActivityUtils.addFragmentToActivity(childFragmentManager,
                conferenceFragment,
                R.id.fl_main_fragment_container_conference)
    }

    private fun initTypesGrid() {
        val titles = ArrayList<ProjectHomeTypesBean>()
        // Each entry's last value is the type key passed on click to ConferenceContainerActivity;
        // the keys match those the big-image list adapter turns into labels.
        titles.add(ProjectHomeTypesBean(4097, getString(R.string.conference), R.mipmap.group_1, "activity"))
        titles.add(ProjectHomeTypesBean(4098, getString(R.string.road_show_salon), R.mipmap.group_2, "salon"))
        titles.add(ProjectHomeTypesBean(4099, getString(R.string.college_courses), R.mipmap.group_3, "course"))
        titles.add(ProjectHomeTypesBean(4100, getString(R.string.pro_training), R.mipmap.group_4, "training"))

        // Four columns, so the four types fill a single row.
        val lm = GridLayoutManager(context, 4)
        val adapter = object : CommonAdapter<ProjectHomeTypesBean>(context, R.layout.item_main_project_types, titles) {
            override fun convert(holder: ViewHolder, data: ProjectHomeTypesBean, position: Int) {
                holder.setText(R.id.tv_item_name, data.name)
                holder.setImageResource(R.id.iv_item_icon, data.iconRes)

                RxView.clicks(holder.convertView)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(object : Action1<Void> {
                            override fun call(aVoid: Void?) {
                                if (mPresenter.handleTouristControl()) {
                                    return
                                }
                                if (mPresenter.handleCompleteInfoControl()) {
                                    ConferenceContainerActivity.start(mActivity, data.type)
                                }
                            }

                        })
            }
        }
        // Width left for the three gaps between four columns: screen width minus four item widths
        // and both side margins, divided by 3. Example: 1080 - 4*200 - 2*30 = 220, giving 73 px
        // per gap after integer division.
        val itemOffset = (DeviceUtils.getScreenWidth(context!!) - resources.getDimensionPixelOffset(R.dimen.main_home_types_with) * 4 - resources.getDimensionPixelOffset(R.dimen.main_types_marign_left_rgiht) * 2) / 3

        rv_types.addItemDecoration(object : RecyclerView.ItemDecoration() {

            override fun getItemOffsets(outRect: Rect, view: android.view.View?, parent: RecyclerView, state: RecyclerView.State?) {
                super.getItemOffsets(outRect, view, parent, state)
                // The last of the four columns gets no horizontal offset; the others get
                // itemOffset on the right.
                if (parent.getChildLayoutPosition(view) % 4 != 4 - 1) {
                    outRect.left = 0
                    outRect.right = itemOffset
                } else {
                    outRect.left = 0
                    outRect.right = 0
                }
                outRect.top = resources.getDimensionPixelOffset(R.dimen.spacing_mid_small_8dp)
                outRect.bottom = resources.getDimensionPixelOffset(R.dimen.spacing_mid_small_8dp)
            }
        })

        rv_types.layoutManager = lm
        rv_types.adapter = adapter
    }

    /**
     * 刘海屏安全区域，调整头部距离
     */
    private fun adjustToolbarMargin() {
        // Top margin is the notch height plus the status bar height, so the toolbar starts below
        // both while the page draws under the status bar.
        val y = LiuhaiScreenTools.getInstance().getLiuhaiHeight(mActivity.window) + (DeviceUtils.getStatuBarHeight(getContext()))
        // The cast holds only while the toolbar sits inside a CollapsingToolbarLayout; the margin
        // is set on the existing params object.
        val lp = toolbar.layoutParams
        (lp as CollapsingToolbarLayout.LayoutParams).setMargins(0, y, 0, 0)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


}
