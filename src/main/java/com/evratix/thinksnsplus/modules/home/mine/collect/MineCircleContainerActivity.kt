package com.evratix.thinksnsplus.modules.home.mine.collect

import android.content.Context
import android.content.Intent
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListPresenter

/**
 * 我的收藏: hosts the favourites tabs.
 */
class MineCircleContainerActivity : TSActivity<GoodsListPresenter, MineCircleContainerViewPagerFragment>() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MineCircleContainerActivity::class.java))
        }
    }

    override fun componentInject() {}

    override fun getFragment(): MineCircleContainerViewPagerFragment {
        return MineCircleContainerViewPagerFragment.newInstance(intent.extras)
    }
}
