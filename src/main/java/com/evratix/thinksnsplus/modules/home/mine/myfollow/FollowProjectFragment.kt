/*
 * Shows four followed-project categories with unread badges. Tapping a tile opens the project
 * container in follow mode for that type and asks the presenter to clear that category's messages.
 * The presenter returns counts through FollowProjectResult, which updates all four badges. Counts
 * are requested in initData and again in every onResume, so the badges refresh after returning
 * from a category.
 */
package com.evratix.thinksnsplus.modules.home.mine.myfollow

import android.os.Bundle
import android.view.View
import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.base.TSFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.FollowMsgCount
import com.evratix.thinksnsplus.modules.project.container.ProjectContainerActivity
import com.evratix.thinksnsplus.modules.register.bussinessscope.BussinessScopeActivity
import kotlinx.android.synthetic.main.fragment_follow_project.*
import java.util.concurrent.TimeUnit

class FollowProjectFragment : TSFragment<FollowProjectContract.Presenter>(), FollowProjectContract.View {
    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_follow_project
    }

    override fun initView(rootView: View) {
        RxView.clicks(tv_type_1)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // Tile 1 maps to project type 2 and the project_first key. Tiles 2, 3 and 4
                    // use types 1, 3 and 4 with the second, fund and resource keys.
                    ProjectContainerActivity.launchWithFollow(context!!, 2, true)
                    mPresenter?.clearFollowMsg("project_first")
                }
        RxView.clicks(tv_type_2)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    ProjectContainerActivity.launchWithFollow(context!!, 1, true)
                    mPresenter?.clearFollowMsg("project_second")
                }
        RxView.clicks(tv_type_3)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    ProjectContainerActivity.launchWithFollow(context!!, 3, true)
                    mPresenter?.clearFollowMsg("project_fund")
                }
        RxView.clicks(tv_type_4)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    ProjectContainerActivity.launchWithFollow(context!!, 4, true)
                    mPresenter?.clearFollowMsg("project_resource")
                }
    }

    override fun initData() {
        mPresenter?.getFollowedProject()
    }

    override fun onResume() {
        super.onResume()
        mPresenter.getFollowedProject()
    }

    override fun setCenterTitle(): String {
        return "我的关注"
    }

    override fun setRightImg(): Int {
        return R.mipmap.my_preferences1
    }

    override fun setRightClick() {
        super.setRightClick()
        // Opens the business scope screen with argument 2 when the right toolbar image is tapped.
        BussinessScopeActivity.start(context, 2)
    }

    override fun FollowProjectResult(data: FollowMsgCount?) {
        // A null result throws here because of the non-null assertion. Each badge takes the
        // matching field of data.badges.
        tv_type1_tip.badgeCount = data!!.badges.project_first
        tv_type2_tip.badgeCount = data.badges.project_second
        tv_type3_tip.badgeCount = data.badges.project_fund
        tv_type4_tip.badgeCount = data.badges.project_resource
    }

    companion object {
        fun newInstance(bundle: Bundle?): FollowProjectFragment {
            val fragment = FollowProjectFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
