package com.evratix.thinksnsplus.modules.home.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import com.bumptech.glide.Glide
import com.evratix.baseproject.base.TSFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.UnReadNotificaitonBeanV2
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.modules.edit_userinfo.edit.EditUserInfoActivity
import com.evratix.thinksnsplus.modules.edit_userinfo.location.search.LocationSearchActivity
import com.evratix.thinksnsplus.modules.edit_userinfo.location.search.LocationSearchFragment
import com.evratix.thinksnsplus.modules.edit_userinfo.real_verify.RealVerifyActivity
import com.evratix.thinksnsplus.modules.home.message.MessageContainerActivity
import com.evratix.thinksnsplus.modules.home.mine.activity.MineConferenceContainerActivity
import com.evratix.thinksnsplus.modules.home.mine.collect.MineCircleContainerActivity
import com.evratix.thinksnsplus.modules.home.mine.friends.search.SearchFriendsActivity
import com.evratix.thinksnsplus.modules.home.mine.myfollow.FollowProjectActivity
import com.evratix.thinksnsplus.modules.home.mine.project.MineProjectContainerActivity
import com.evratix.thinksnsplus.modules.home.mine.project.zijin.MineZijinProjectContainerActivity
import com.evratix.thinksnsplus.modules.home.mine.project.ziyuan.MineZiyuanProjectContainerActivity
import com.evratix.thinksnsplus.modules.investment_bias.InvestmentBiasActivity
import com.evratix.thinksnsplus.modules.investment_bias.InvestmentBiasFragment
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment
import kotlinx.android.synthetic.main.fragment_mine.*
import javax.inject.Inject

/**
 * 我的: the signed-in user (or the way to sign in) and the user's own pages; each page asks a
 * signed-out user to sign in first.
 */
class MineFragment : TSFragment<MineContract.Presenter>(), MineContract.View {

    @Inject
    lateinit var mMinePresenter: MinePresenter

    private var userInfo: UserInfoBean? = null

    override fun getBodyLayoutId(): Int = R.layout.fragment_mine

    override fun setCenterTitle(): String = getString(R.string.mine)

    override fun setLeftImg(): Int = 0

    override fun initView(rootView: View) {
        DaggerMineComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .minePresenterModule(MinePresenterModule(this))
                .build()
                .inject(this)
        ll_user.setOnClickListener {
            if (!mPresenter.handleTouristControl()) PersonalCenterFragment.startToPersonalCenter(mActivity, userInfo)
        }
        val pages = mapOf<View, () -> Unit>(
                tv_mine_message to { MessageContainerActivity.start(mActivity) },
                tv_mine_project to { MineProjectContainerActivity.start(mActivity) },
                tv_mine_zijin to { MineZijinProjectContainerActivity.start(mActivity) },
                tv_mine_ziyuan to { MineZiyuanProjectContainerActivity.start(mActivity) },
                tv_mine_conference to { MineConferenceContainerActivity.start(mActivity) },
                tv_mine_collect to { MineCircleContainerActivity.start(mActivity) },
                tv_mine_follow to { FollowProjectActivity.start(mActivity) },
                tv_search_friends to { SearchFriendsActivity.start(mActivity) },
                tv_edit_info to { EditUserInfoActivity.launch(mActivity) },
                tv_location to { LocationSearchActivity.startForResult(this, REQUEST_LOCATION) },
                tv_real_verify to { RealVerifyActivity.start(mActivity) },
                tv_investment_bias to { InvestmentBiasActivity.start(mActivity, InvestmentBiasFragment.CATES_BUSINESS) })
        pages.forEach { (view, open) ->
            view.setOnClickListener { if (!mPresenter.handleTouristControl()) open() }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_LOCATION && resultCode == Activity.RESULT_OK && data != null) {
            mPresenter.changeLocation(data.getStringExtra(LocationSearchFragment.BUNDLE_LOCATION))
        }
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) refresh()
    }

    private fun refresh() {
        mPresenter.getUserInfo()
        mPresenter.getCounts()
    }

    override fun updateUserInfo(userInfoBean: UserInfoBean?) {
        userInfo = userInfoBean
        tv_location.text = getString(R.string.mine_location, userInfoBean?.location ?: "")
        if (userInfoBean == null) {
            tv_user_name.setText(R.string.login_or_register)
            iv_head_icon.ivAvatar.setImageDrawable(null)
            return
        }
        tv_user_name.text = userInfoBean.name
        Glide.with(this).load(userInfoBean.avatar?.url ?: "").into(iv_head_icon.ivAvatar)
    }

    override fun updateCounts(counts: UnReadNotificaitonBeanV2) {
        tv_message_count.text = if (counts.comment > 0) counts.comment.toString() else ""
        tv_follow_count.text = if (counts.follow > 0) counts.follow.toString() else ""
    }

    companion object {
        const val REQUEST_LOCATION = 1301
    }
}
