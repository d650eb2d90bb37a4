/*
 * Activity hosting MineZijinProjectContainerViewPagerFragment. start() stores the tab flag in the
 * intent extras, and getFragment passes those extras on unchanged as the fragment's arguments.
 */
package com.evratix.thinksnsplus.modules.home.mine.project.zijin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListPresenter

/*
* 资金项目供求
* */
class MineZijinProjectContainerActivity : TSActivity<GoodsListPresenter, MineZijinProjectContainerViewPagerFragment>() {

    companion object {
        fun start(context: Context, selectFirst: Boolean = true) {
            val intent = Intent(context, MineZijinProjectContainerActivity::class.java)
            val bundle = Bundle()
            // A value of false opens the fragment on its second tab. The default of true keeps the
            // first tab.
            bundle.putBoolean(MineZijinProjectContainerViewPagerFragment.POSITION_KEY, selectFirst)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun componentInject() {

    }

    override fun getFragment(): MineZijinProjectContainerViewPagerFragment {
        // If intent.extras is null, the fragment gets null arguments and shows its first tab.
        return MineZijinProjectContainerViewPagerFragment.newInstance(intent.extras)
    }
}
