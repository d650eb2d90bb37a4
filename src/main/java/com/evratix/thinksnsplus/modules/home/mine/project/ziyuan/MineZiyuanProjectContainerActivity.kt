/*
 * Hosts the two-tab project pager fragment and passes the launching intent's extras straight
 * through as that fragment's arguments.
 */
package com.evratix.thinksnsplus.modules.home.mine.project.ziyuan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListPresenter

class MineZiyuanProjectContainerActivity : TSActivity<GoodsListPresenter, MineZiyuanProjectContainerViewPagerFragment>() {

    override fun getFragment(): MineZiyuanProjectContainerViewPagerFragment {
        return MineZiyuanProjectContainerViewPagerFragment.newInstance(intent.extras)
    }

    override fun componentInject() {

    }

    companion object {
        /**
         * position defaults to true, which keeps the pager on its first tab; false is stored under
         * BUNDLE_POSITION_KEY and makes the fragment open on its second tab.
         */
        fun start(context: Context, position:Boolean=true) {
            var intent = Intent(context, MineZiyuanProjectContainerActivity::class.java)
            val mBundle = Bundle()
            mBundle.putBoolean(MineZiyuanProjectContainerViewPagerFragment.BUNDLE_POSITION_KEY, position)
            intent.putExtras(mBundle)
            context.startActivity(intent)
        }
    }
}
