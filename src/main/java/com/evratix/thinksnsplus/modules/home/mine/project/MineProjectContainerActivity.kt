/*
 * Activity hosting MineProjectContainerViewPagerFragment. start() is the entry point: it puts the
 * chosen tab flag into the intent extras, and getFragment forwards those extras as the fragment's
 * arguments.
 */
package com.evratix.thinksnsplus.modules.home.mine.project

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListPresenter

class MineProjectContainerActivity : TSActivity<GoodsListPresenter, MineProjectContainerViewPagerFragment>() {
    companion object {
        fun start(context: Context, selectFirst: Boolean = true) {
            val intent = Intent(context, MineProjectContainerActivity::class.java)
            val bundle = Bundle()
            // Passing false makes the fragment open on its second tab.
            bundle.putBoolean(MineProjectContainerViewPagerFragment.POSITION_KEY, selectFirst)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun componentInject() {}

    override fun getFragment(): MineProjectContainerViewPagerFragment {
        // intent.extras can be null, in which case the fragment falls back to its first tab.
        return MineProjectContainerViewPagerFragment.newInstance(intent.extras)
    }
}
